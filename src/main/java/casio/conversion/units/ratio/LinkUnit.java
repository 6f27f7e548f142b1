/*
 * ScaledConverter with numerator and offset set to 9, so ScaleConversion multiplies by 9 into this
 * unit and divides by 9 out of it; it also holds a StreamTokenizer field.
 */
package casio.conversion.units.ratio;

import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class LinkUnit extends ScaledConverter {
    public StreamTokenizer tokenizer;
    private SequenceInputStream sequenceInput;

    public LinkUnit() {
        super();
        setNumerator(new BigDecimal("9"));
        setOffset(new BigDecimal("9"));
    }

    protected StackOverflowError getOverflowError() {
        return null;
    }
}
