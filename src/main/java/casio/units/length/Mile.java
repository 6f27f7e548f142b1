/*
 * One mile, 1.609344 base units, the factor LengthUnit converts by.
 */
package casio.units.length;

import java.math.BigDecimal;

public class Mile extends LengthUnit {
    private final BigDecimal mileFactor = new BigDecimal("1.609344");
    
    {
        setFactor(mileFactor);
    }
    
    
}
