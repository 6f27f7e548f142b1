/*
 * Sets the scale to 0.00000980665, one thousandth of ConversionUnitD's, so 1 converted from
 * ConversionUnitD to this unit gives 0.00980665 / 0.00000980665 = 1000.
 */
package casio.units2;

import java.io.DataInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class ConversionUnitK extends ConversionUnitBase {
    protected CloneNotSupportedException cloneError;
    public StreamTokenizer tokenizer;
    public NullPointerException pointerError;

    public ConversionUnitK() {
        super();
        setFactor(new BigDecimal("0.00000980665"));
    }

    private DataInputStream createDataInput() {
        return null;
    }

    protected Void createVoid() {
        return null;
    }
}
