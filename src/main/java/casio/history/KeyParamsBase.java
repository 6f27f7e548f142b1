/*
 * Abstract base with an AlgorithmParametersSpi field and a static error field. Each method shown,
 * including the synchronized createKey, ignores its inputs and returns null.
 */
package casio.history;

import java.security.AlgorithmParametersSpi;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.time.Instant;

abstract class KeyParamsBase {
    protected AlgorithmParametersSpi params;
    static ClassCircularityError circularityError;

    public Instant getCreatedInstant() { return null; }

    strictfp ThreadDeath placeholderThreadDeath() {
        return null;
    }

    synchronized Key createKey(SecureRandom sr, Provider p) {
        return null;
    }
}
