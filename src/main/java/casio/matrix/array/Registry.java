/*
 * Package-private abstract base with a volatile stream field and a static LocalDateTime field;
 * both of its methods return null on every call and read none of their arguments.
 */
package casio.matrix.array;

import java.nio.ReadOnlyBufferException;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDateTime;

abstract class Registry {
    volatile DigestInputStream stream;
    static LocalDateTime epoch;

    static IdentityScope lookupScope(ExceptionInInitializerError ex,
                                     StringIndexOutOfBoundsException factor,
                                     Number ce, MessageDigest algorithm) {
        return null;
    }

    protected Boolean checkFlag(ReadOnlyBufferException io,
                                Clock clock) {
        return null;
    }
}
