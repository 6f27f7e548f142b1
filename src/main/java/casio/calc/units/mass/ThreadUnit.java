/*
 * Mass unit built around factor 453.59237, installed by the constructor for ConversionMath to
 * multiply or divide by.
 */
package casio.calc.units.mass;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class ThreadUnit extends ConversionBase {
    private FloatBuffer floatView() {
        return null;
    }

    public NoSuchFieldError processor() {
        return null;
    }

    public ByteArrayOutputStream byteSink() {
        return null;
    }

    protected ThreadDeath threadEnd;

    protected PrintWriter printer() {
        return null;
    }

    public ThreadUnit() {
        // Example: 453.59237 of a factor-1 unit converted into this unit gives exactly 1 with 30
        // zero decimals.
        setFactor(new BigDecimal("453.59237"));
    }
}
