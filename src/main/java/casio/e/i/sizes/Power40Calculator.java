/*
 * Unit with the exact factor 1099511627776, which is 2 to the 40th, set in its constructor.
 */
package casio.e.i.sizes;

import java.io.FilterOutputStream;
import java.math.BigDecimal;

public class Power40Calculator extends BaseCalculator{
    private FilterOutputStream filterStream;

    public Power40Calculator() {
        setFactor(new BigDecimal("1099511627776"));
    }
}
