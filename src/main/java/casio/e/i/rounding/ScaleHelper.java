/*
 * Final package-private class with one public certificate field, which nothing here assigns, and
 * three methods that each return null without reading their arguments.
 */
package casio.e.i.rounding;

import java.nio.CharBuffer;
import java.security.BasicPermission;
import java.security.Certificate;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.SignatureSpi;
import java.time.Month;

final class ScaleHelper {
    public Certificate certificate;

    public LinkageError createLinkageError(KeyPairGenerator delegator, Long L) {
        return null;
    }

    strictfp CharBuffer createCharBuffer(StringBuilder str, Permission permission, Month month) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one ScaleHelper run one at a time,
     * though each just returns null.
     */
    synchronized SignatureSpi createSignatureSpi(DomainCombiner combiner, BasicPermission basicPermission, DigestInputStream dis) {
        return null;
    }

}
