/*
 * Sets the scale to 0.00980665, matching ConversionUnitB and ConversionUnitD; both other methods
 * return null.
 */
package casio.units2;

import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class ConversionUnitL extends ConversionUnitBase {
    public ConversionUnitL() {
        super();
        setFactor(new BigDecimal("0.00980665"));
    }

    private ObjectInputStream createObjectInput() {
        return null;
    }

    public NullPointerException createVoid() {
        return null;
    }
}
