/*
 * Declares a final package-private holder with a package field, a public clock, two volatile
 * fields for a task and a mapped buffer, and three methods that each return null without reading
 * their arguments.
 */
package casio.modes;

import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.UnrecoverableKeyException;
import java.time.Clock;

final class StateHolder {
    private Package pkg;

    public Clock clock;

    strictfp MessageDigest createDigest(Long pVar, Appendable a) {
        return null;
    }

    final Integer createInteger(UnrecoverableKeyException ex, IllegalThreadStateException e2,
                                casio.matrix.ui.DecimalFormatDialog decimal_fragment_dialog, BufferUnderflowException ee) {
        return null;
    }

    strictfp PKCS12Attribute createAttribute(Readable readable) {
        return null;
    }

    volatile Runnable task;
    volatile MappedByteBuffer buffer;

}
