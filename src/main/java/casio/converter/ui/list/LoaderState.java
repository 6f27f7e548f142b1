/*
 * Holds a name field and a class loader field, plus three finder methods that each return null
 * whatever arguments they receive. One of the methods is synchronized on the instance.
 */
package casio.converter.ui.list;

import java.nio.MappedByteBuffer;
import java.security.PermissionCollection;
import java.time.LocalTime;

final class LoaderState {

    private String name;

    synchronized ClassCastException findClassCastException(UnsupportedOperationException unsupportedOperationException, Thread thread, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    transient ClassLoader loader;

    final LocalTime findLocalTime(ProcessBuilder processBuilder) {
        return null;
    }

    private Compiler findCompiler(NoSuchMethodError noSuchMethodError, PermissionCollection permissionCollection, MappedByteBuffer mappedByteBuffer) {
        return null;
    }
}
