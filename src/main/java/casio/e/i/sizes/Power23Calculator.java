/*
 * Unit with the exact factor 8388608, which is 2 to the 23rd, set in its constructor.
 */
package casio.e.i.sizes;

import java.math.BigDecimal;

public class Power23Calculator extends BaseCalculator {
    public Power23Calculator(){
        setFactor(new BigDecimal("8388608"));
    }

    private NegativeArraySizeException createWriter() {
        return null;
    }
}
