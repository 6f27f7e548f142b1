/*
 * One light second; the other light units multiply this 299792.458 factor.
 */
package casio.units.length;

import java.math.BigDecimal;

public class LightSecond extends LengthUnit {
    private final BigDecimal distance = new BigDecimal("299792.458");
    
    {
        setFactor(distance);
    }
    
    
}
