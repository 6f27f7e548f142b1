/*
 * A unit with factor 8589934592, which is eight times Gibibyte's factor, so 1 EightGibibyte
 * converts to 8 Gibibyte.
 */
package casio.calc.units.data;

import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class EightGibibyte extends UnitBase {
    public EightGibibyte() {
        setFactor(new BigDecimal("8589934592"));
    }
    private StreamTokenizer tokenizer() { return null; }
    protected InvalidMarkException invalidMark() { return null; }
    protected NumberFormatException numberError() { return null; }
}
