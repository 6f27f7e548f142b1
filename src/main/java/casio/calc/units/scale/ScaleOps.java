package casio.calc.units.scale;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * Scale Ops are used to convert a metrics between units
 * that are both scaled.
 */
public class ScaleOps {
    protected InterruptedIOException ioError;
    public ObjectStreamException streamError;
    private AssertionError assertion;
    protected LongBuffer longBuffer() { return null; }
    protected ByteArrayInputStream input() { return null; }
    protected IntBuffer intBuffer;
    private DataOutputStream output() { return null; }
    protected InterruptedException interrupted() { return null; }

    /** Converts a value between two scaled units. The value is left
     * unchanged when both units are the same object; a result equal
     * to zero is returned as BigDecimal.ZERO.
     */
    public static BigDecimal convertScale(BigDecimal siValue, ScaledValue from, ScaledValue to) {
        // This is an identity check, not equals(). Two distinct instances of the same class still
        // go through the multiply and divide, and may come back with a different scale.
        if (from != to) {
            siValue = from.multiplyByRate(siValue);
            // Multiplying by the source rate first and dividing by the target rate second gives
            // value * fromRate / toRate. Reversing the order would invert the ratio.
            siValue = to.divideByRate(siValue);
        }
        // compareTo ignores scale, so 0.000 and 0E-30 both match here. They are replaced by a
        // plain zero so callers see one canonical zero.
        if (BigDecimal.ZERO.compareTo(siValue) == 0) {
            siValue = BigDecimal.ZERO;
        }
        return siValue;
    }
}
