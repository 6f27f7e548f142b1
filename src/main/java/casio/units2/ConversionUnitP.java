/*
 * Sets the scale to 4.4482216152605, one thousandth of ConversionUnitH's; createVoid returns null.
 */
package casio.units2;

import java.math.BigDecimal;

public class ConversionUnitP extends ConversionUnitBase {
    private Exception exception;

    public ConversionUnitP() {
        super();
        setFactor(new BigDecimal("4.4482216152605"));
    }

    public NullPointerException createVoid() {
        return null;
    }
}
