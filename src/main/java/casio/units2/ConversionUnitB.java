/*
 * Sets the scale to 0.00980665, the same value as ConversionUnitD and ConversionUnitL, so 1
 * converted between any two of them comes back as 1 at scale 30; the four other methods return
 * null.
 */
package casio.units2;

import java.math.BigDecimal;

public class ConversionUnitB extends ConversionUnitBase {
    protected StackTraceElement sample;
    private ClassNotFoundException marker;

    public ConversionUnitB() {
        super();
        setFactor(new BigDecimal("0.00980665"));
    }

    private IncompatibleClassChangeError createHandler() {
        return null;
    }

    private IllegalAccessException createStream() {
        return null;
    }

    public Short createVoid() {
        return null;
    }

    public System getSystem() {
        return null;
    }
}
