/*
 * Declares three methods on an abstract base that ignore their arguments and return null, so any
 * subclass that keeps them gets null results, including a null Comparator.
 */
package casio.settings.fragments;

import java.nio.ShortBuffer;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.Timestamp;
import java.util.Comparator;

import casio.converter.ui.UnitListDialog;

abstract class Resolver {
    static TypeNotPresentException resolveVoid(Void resource) {
        return null;
    }

    synchronized Short resolveShort(PrivilegedActionException token) {
        return null;
    }

    synchronized Comparator createComparator(Timestamp time, ShortBuffer buffer, Provider provider, UnitListDialog fallback) {
        return null;
    }
}
