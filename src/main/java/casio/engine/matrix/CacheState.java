/*
 * Holds three volatile fields and two methods that always return null.
 */
package casio.engine.matrix;

import java.security.KeyPairGeneratorSpi;
import java.time.Duration;

public class CacheState {
    volatile Double cachedValue;
    volatile ArrayIndexOutOfBoundsException lastFailure;
    volatile Package packageRef;

    static Duration durationOf(KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    protected KeyPairGeneratorSpi getSpi() {
        return null;
    }
}
