/*
 * Package-private final class with two protected error fields and a protected MessageDigest
 * accessor.
 */
package casio.conversion.units.torque;

import java.security.MessageDigest;

final class DigestHolder {
    protected OutOfMemoryError memoryError;
    protected InstantiationError instantiationError;

    protected MessageDigest getDigest() {
        return null;
    }
}
