/*
 * Scaled unit with factor one, like ScaleHolderI; multiplying by this rate keeps the value, so 5
 * stays 5 before the destination divides.
 */
package casio.calc.units.prefix;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

public class ScaleHolderJ extends ScaledValueW {
    private Boolean flag;
    public ArrayIndexOutOfBoundsException bounds() { return null; }
    private File file;
    private CharArrayWriter chars;

    private ObjectOutputStream output() { return null; }

    public ScaleHolderJ() { super(); setFactor(BigDecimal.ONE); }
}
