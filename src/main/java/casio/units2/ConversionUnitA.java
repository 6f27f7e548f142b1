/*
 * Fixes the scale at 0.00001 in its constructor and leaves all arithmetic to ConversionUnitBase;
 * the other methods return null.
 */
package casio.units2;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class ConversionUnitA extends ConversionUnitBase {
    public NotActiveException warning;
    protected Number value;
    public InterruptedIOException error;
    private ShortBuffer buffer;

    public ConversionUnitA() {
        super();
        // Example: 100 converted from this unit to ConversionUnitN, whose toBase is the identity,
        // gives 100 × 0.00001 = 0.00100.
        setFactor(new BigDecimal("0.00001"));
    }

    private Appendable createAppender() {
        return null;
    }

    protected VirtualMachineError createVoid() {
        return null;
    }

    protected ByteBuffer byteBuffer() {
        return null;
    }
}
