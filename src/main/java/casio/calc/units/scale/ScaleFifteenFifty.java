/*
 * Scaled unit with the literal factor 1550.003100048, parsed from a string so the BigDecimal keeps
 * exactly those digits.
 */
package casio.calc.units.scale;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class ScaleFifteenFifty extends ScaledValue {
    public OutputStream stream;
    public OutputStreamWriter writer;
    /**
     * Converting 1 from this unit to ScaleUnity gives 1 × 1550.003100048 ÷ 1 = 1550.003100048,
     * held at scale 30.
     */
    public ScaleFifteenFifty() { super(); setFactor(new BigDecimal("1550.003100048")); }

    private FileReader reader() { return null; }
    private CharSequence sequence() { return null; }
    protected ReadOnlyBufferException overflow() { return null; }
    protected ByteArrayOutputStream bytes() { return null; }
}
