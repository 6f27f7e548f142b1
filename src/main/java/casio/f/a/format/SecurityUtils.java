/*
 * Declares a final package-private class whose four methods each return null without reading their
 * arguments. It also carries fields for a local time, a private key, a byte order and a transient
 * enum error, none of which the class itself reads or writes.
 */
package casio.f.a.format;

import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.SignedObject;
import java.time.LocalTime;
import java.time.ZoneId;

final class SecurityUtils {
    strictfp VirtualMachineError validateStream(final DigestInputStream stream, final ZoneId zoneId, final InvalidMarkException markError) {
        return null;
    }

    private LocalTime localTime;

    protected PrivateKey privateKey;

    strictfp IllegalArgumentException createArgumentError(final AuthProvider provider, final BasicPermission permission, final SignedObject signedObject) {
        return null;
    }

    private ByteOrder byteOrder;

    transient EnumConstantNotPresentException enumError;

    public Package buildPackage(final KeyPairGenerator generator, final PermissionCollection collection) {
        return null;
    }

    protected NegativeArraySizeException negativeSize() {
        return null;
    }
}
