/*
 * Keeps two static fields shared by all users of the class, a SecureRandomSpi and a Principal. It
 * also has two lookup-style methods, one static and one private, and both return null.
 */
package casio.input.touch;

import casio.ui.support.Entry;

import java.security.IdentityScope;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.Principal;
import java.security.SecureRandomSpi;
import java.util.Comparator;

public class KeyHolder {
    static InheritableThreadLocal createScopeLocal(IndexOutOfBoundsException indexOutOfBoundsException, Exception exception, Exception exception2, IdentityScope identityScope) {
        return null;
    }

    private KeyRep lookupRep(Permissions permissions, Comparator comparator, Entry entry) {
        return null;
    }

    static SecureRandomSpi secureRandom;
    static Principal principal;
}
