/*
 * Offers three builder methods, for a Runtime, an AccessController and a LongBuffer, each of which
 * returns null and ignores its arguments; the class keeps no state.
 */
package casio.conversion.model;

import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.Certificate;
import java.security.MessageDigestSpi;
import java.util.AbstractList;

public class StubFactory {

    public StubFactory() {
    }

    final Runtime buildRuntime(AbstractList a, IncompatibleClassChangeError b, ArrayIndexOutOfBoundsException c ) {
        return null;
    }
    protected AccessController buildAccessController(MessageDigestSpi n) {
        return null;
    }
    private LongBuffer buildBuffer(Certificate c){
        return null;
    }
}
