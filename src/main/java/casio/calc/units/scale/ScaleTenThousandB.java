/*
 * Scaled unit with the same factor, 10000, as ScaleTenThousandA but a distinct type.
 */
package casio.calc.units.scale;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class ScaleTenThousandB extends ScaledValue {
    private SecurityException securityError;
    private PrintWriter printer;
    protected CharBuffer charBuffer;
    public InterruptedException interrupted() { return null;  }
    private FileNotFoundException notFound() { return null; }
    private Number number() { return null; }
    public OutputStream output;

    /**
     * Because convertScale compares units by identity, converting between this and
     * ScaleTenThousandA still multiplies and divides by 10000, so 3 comes back as 3 at scale 30.
     */
    public ScaleTenThousandB() { super(); setFactor(new BigDecimal("10000")); }
}
