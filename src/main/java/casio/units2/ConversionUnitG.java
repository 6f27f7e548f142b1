/*
 * Sets the scale to 9.80665, equal to ConversionUnitC and ConversionUnitE. Converting 3 among
 * those three gives 29.41995 / 9.80665 = 3 at scale 30. Every other method returns null.
 */
package casio.units2;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class ConversionUnitG extends ConversionUnitBase {
    protected String text;
    public Short shortValue;

    public ConversionUnitG() {
        super();
        setFactor(new BigDecimal("9.80665"));
    }

    private BufferedInputStream createInputStream() {
        return null;
    }

    private NumberFormatException createNumberError() {
        return null;
    }

    public DoubleBuffer createVoid() {
        return null;
    }

    protected ProcessBuilder createProcess() {
        return null;
    }
}
