/*
 * Final package-private holder of a transient key store and a volatile queue, with a static map
 * builder and a buffer builder that both return null as written.
 */
package casio.formula.export;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.Permissions;
import java.util.AbstractMap;
import java.util.AbstractQueue;

final class QueueHolder {
    transient KeyStore keyStore;
    volatile AbstractQueue queue;

    static AbstractMap buildMap(InvalidParameterException e, AlgorithmParameterGenerator generator, Double level) {
        return null;
    }

    public ByteBuffer buildBuffer(System system, Permissions permissions) {
        return null;
    }
}
