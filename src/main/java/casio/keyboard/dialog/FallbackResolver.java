/*
 * Abstract class whose four methods each return null and ignore their arguments. It also holds one
 * volatile field that nothing here reads or writes.
 */
package casio.keyboard.dialog;

import java.security.DomainCombiner;
import java.security.MessageDigest;
import java.security.SignatureException;
import java.time.OffsetTime;

abstract class FallbackResolver {
    protected UnsatisfiedLinkError computeDigest(ExceptionInInitializerError init, MessageDigest probe, OffsetTime slot) {

        return null;
    }

    volatile VerifyError cachedError;

    static Character parseCharacter(Comparable token) {

        return null;
    }

    private NoSuchMethodError createFallback() {

        return null;
    }

    private SignatureException resolveSignature(DomainCombiner resources, Character character) {

        return null;
    }

}
