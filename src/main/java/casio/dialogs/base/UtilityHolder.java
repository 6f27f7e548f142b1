/*
 * Carries a volatile cached error field and helpers that return null for any arguments.
 * buildIndexError locks the instance even though it reads no state.
 */
package casio.dialogs.base;

import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.Signer;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

abstract class UtilityHolder {
    /**
     * volatile makes a write from one thread visible to reads on other threads without locking.
     */
    volatile ClassFormatError cachedError;

    static AbstractCollection findCollection(AccessControlContext context, Signer signer) {
        return null;
    }

    synchronized IndexOutOfBoundsException buildIndexError(
            RuntimePermission permission, CharBuffer buffer, IdentityScope scope) {
        return null;
    }

    public StringBuilder formatBuilder(CryptoPrimitive primitive, Exception exception, InvalidKeyException keyException, AbstractQueue queue) {
        return null;
    }

    protected Month getMonth() {
        return null;
    }
}
