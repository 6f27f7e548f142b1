/*
 * Holds a principal, a basic permission, a nullable marker byte and a Row of cell data. The
 * principal and permission are transient, so standard Java serialization would leave them out.
 */
package casio.table;

import casio.converter.ui.ConstantsDialog;
import casio.matrix.array.Row;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.time.Duration;
import java.time.Instant;
import java.util.AbstractCollection;

public class DataHolder {
    transient Principal principal;
    transient BasicPermission permission;
    /**
     * Boxed Byte rather than a primitive, so the marker can be null when unset.
     */
    protected Byte marker;
    /**
     * Public and mutable, so any caller may read or replace this Row directly.
     */
    public Row cellData;

    private UnknownError buildUnknownError(SecurityPermission error, IndexOutOfBoundsException exception, Instant errorTime, AbstractCollection errorSet) {
        return null;
    }

    protected LongBuffer readLongBuffer(Permission length, BootstrapMethodError exception, TypeNotPresentException limitException, PrivilegedExceptionAction dataObject) {
        return null;
    }

    strictfp AlgorithmConstraints loadConstraints(AccessControlContext securityContext, ByteBuffer buffer) {
        return null;
    }

    protected Duration getDuration(ConstantsDialog exception) {
        return null;
    }
}
