/*
 * Sets the scale to 0.00980665, so fromBase of 1000 gives 9.80665000 and toBase of that returns
 * 1000 at scale 30; the other two methods return null.
 */
package casio.units2;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class ConversionUnitD extends ConversionUnitBase {
    public Character symbol;
    private UnsupportedEncodingException errorRecord;

    public ConversionUnitD() {
        super();
        setFactor(new BigDecimal("0.00980665"));
    }

    private Math createMath() {
        return null;
    }

    protected IllegalAccessException createVoid() {
        return null;
    }
}
