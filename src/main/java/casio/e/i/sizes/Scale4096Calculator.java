/*
 * Unit with the exact factor 4096, set in its constructor.
 */
package casio.e.i.sizes;

import java.math.BigDecimal;

public class Scale4096Calculator extends BaseCalculator {
    public Scale4096Calculator(){
        setFactor(new BigDecimal("4096"));
    }
}
