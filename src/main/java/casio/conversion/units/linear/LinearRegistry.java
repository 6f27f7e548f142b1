/*
 * Package-private final class with two static fields shared by all instances, an
 * IllegalAccessError and an AbstractCollection, plus a volatile AbstractList, a private Number and
 * two private helpers.
 */
package casio.conversion.units.linear;

import java.security.CodeSource;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.util.AbstractCollection;
import java.util.AbstractList;

final class LinearRegistry {
    static IllegalAccessError accessError;
    static AbstractCollection collection;
    volatile AbstractList list;
    private Number number;

    private ClassCircularityError getFileLoader() {
        return null;
    }

    private CodeSource resolveSource(UnrecoverableEntryException e, NoSuchProviderException e1, IllegalMonitorStateException e2) { return null; }
}
