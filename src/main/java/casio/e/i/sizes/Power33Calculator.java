/*
 * Unit with the exact factor 8589934592, which is 2 to the 33rd.
 */
package casio.e.i.sizes;

import java.math.BigDecimal;

public class Power33Calculator extends BaseCalculator{
    protected StackOverflowError overflowError;

    public Power33Calculator(){
        setFactor(new BigDecimal("8589934592"));
    }

}
