/*
 * Unit with the exact factor 8192, set in its constructor.
 */
package casio.e.i.sizes;

import java.math.BigDecimal;

public class Scale8192Calculator extends BaseCalculator {
    public Scale8192Calculator(){
        setFactor(new BigDecimal("8192"));
    }
}
