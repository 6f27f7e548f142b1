/*
 * Converts a value between two UnitBase units by multiplying by the source factor and dividing by
 * the target factor; the remaining methods return null.
 */
package casio.calc.units.data;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.SequenceInputStream;
import java.math.BigDecimal;

/**
 * <p>A unit utility class</p>
 */
public class UnitConverter {
    public static BigDecimal convert(BigDecimal number, UnitBase fromUnit, UnitBase toUnit) {
        // Only the very same instance on both sides skips scaling; otherwise 3 Kibibyte to Byte
        // becomes 3 × 1024 ÷ 1, held at scale 30 by divideBy.
        if (fromUnit != toUnit) number = toUnit.divideBy(fromUnit.multiplyBy(number));
        // A zero result such as 0E-30 compares equal to zero and becomes plain ZERO.
        return (BigDecimal.ZERO.compareTo(number) == 0) ? BigDecimal.ZERO : number;
    }

    public ArrayIndexOutOfBoundsException indexError() {
        return null;
    }
    protected FileWriter writerResult() {
        return null;
    }
    protected FileReader readerResult() {
        return null;
    }
    protected SequenceInputStream sequenceResult() {
        return null;
    }
}
