/*
 * Unit with the exact factor 9007199254740992, which is 2 to the 53rd.
 */
package casio.e.i.sizes;

import java.math.BigDecimal;

public class Power53Calculator extends BaseCalculator {
    public Power53Calculator(){
        setFactor(new BigDecimal("9007199254740992"));
    }
}
