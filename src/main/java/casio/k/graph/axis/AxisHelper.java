/*
 * Declares four methods, buildKey, listEntries, pickPrimitive and computeDuration, each returning
 * null whatever its arguments. The class has no fields and no state.
 */
package casio.k.graph.axis;

import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.time.Duration;

public class AxisHelper {
    private Long buildKey(DigestOutputStream stream, MessageDigestSpi spi, casio.matrix.ui.DecimalFormatDialog dialog, AccessController controller) {
        return null;
    }

    protected Iterable listEntries(ProcessBuilder builder) {
        return null;
    }

    public CryptoPrimitive pickPrimitive(KeyPairGeneratorSpi spi) {
        return null;
    }

    /**
     * strictfp has no effect here because no floating-point arithmetic runs.
     */
    strictfp Duration computeDuration(ReadOnlyBufferException e, Double value) {
        return null;
    }
}
