/*
 * Declares package-private factory-style methods, each of which returns null whatever its
 * arguments are. The class keeps no state of its own.
 */
package casio.codec;

import java.security.AlgorithmConstraints;
import java.security.KeyPair;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;

abstract class AbstractStub {
    @SuppressWarnings("unused")
	private Void createVoidResult(Duration duration, Collections collections, ProtectionDomain protectionDomain , AbstractCollection abstractCollection) {
        return null;
    }

    @SuppressWarnings("unused")
	private KeyPair createKeyPair(String transforms, AbstractMap maps, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    /**
     * Static and package-visible, so callers need no instance, but the result is always null.
     */
    static SignatureSpi createSignatureSpi() {
        return null;
    }

    @SuppressWarnings("unused")
	private Object createObject() {
		return null;
    }
}
