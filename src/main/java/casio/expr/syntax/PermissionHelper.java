/*
 * Public class with three fields and four methods, one of them static. Each method returns null
 * without using its arguments, so callers of createPermissions, createGroup, createPattern and the
 * private createObject always get null.
 */
package casio.expr.syntax;

import casio.matrix.ui.MatrixSizeDialog;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.Signer;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.regex.Pattern;

public class PermissionHelper {

    public BufferUnderflowException bufferUnderflow;

    private Object createObject(InvalidMarkException dateTimeError, Signer attributes, PrivilegedExceptionAction source, ZoneOffset newCap) {

        return null;
    }

    /**
     * Being static, this can be called without an instance, but its result is always null.
     */
    static Permissions createPermissions() {
        return null;
    }

    strictfp MatrixSizeDialog createGroup(PermissionCollection demandManager) {
        return null;
    }

    protected Pattern createPattern(MessageDigest attributes, Buffer res, Permission methodName, DigestInputStream args) {
        return null;
    }

    public Duration duration;

    static ClassCastException classCast;
}
