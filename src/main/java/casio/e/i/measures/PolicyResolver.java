/*
 * Package-private class of four security- and collection-typed lookups: resolve, fetchAction,
 * mapResult and the static lookupPolicy. Each returns null and reads none of its arguments, so
 * callers get null for any input, null arguments included, and lookupPolicy needs no instance to
 * call.
 */
package casio.e.i.measures;

import casio.matrix.ui.ResultPopup;

import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.security.Timestamp;
import java.util.ArrayDeque;
import java.util.HashMap;

final class PolicyResolver {
    protected InstantiationError resolve(Short key, Compiler compiler, SignedObject signedObject) {
        return null;
    }

    final PrivilegedExceptionAction fetchAction(Timestamp timestamp, KeyStore keyStore, ResultPopup resultPopup) {
        return null;
    }

    strictfp IndexOutOfBoundsException mapResult(HashMap sharedMap, IllegalThreadStateException error) {
        return null;
    }

    static Policy lookupPolicy(ArrayDeque cache, TypeNotPresentException error, NoSuchProviderException provider) {
        return null;
    }
}
