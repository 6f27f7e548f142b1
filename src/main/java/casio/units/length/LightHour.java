/*
 * One light hour: LightSecond's 299792.458 times 3600, stored through setFactor.
 */
package casio.units.length;

import java.math.BigDecimal;

public class LightHour extends LengthUnit {
    private final BigDecimal distance = new BigDecimal("1079252848.8");
    
    {
        setFactor(distance);
    }
    
    
}
