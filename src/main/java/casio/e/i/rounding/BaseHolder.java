/*
 * Abstract, package-private base whose three fields start as null and are set by nothing here.
 * Each of its three methods returns null without reading its arguments, so callers must handle a
 * null result.
 */
package casio.e.i.rounding;

import java.security.Certificate;
import java.security.CodeSigner;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.Permissions;
import java.time.MonthDay;
import java.time.Period;
import java.util.AbstractList;
import java.util.AbstractMap;

import casio.dialogs.DialogOwner;
import casio.matrix.array.Matrix;

abstract class BaseHolder {

    protected CodeSigner signer;
    protected Process process;
    protected AbstractList entries;

    private Period createPeriod(ThreadGroup group, InvalidParameterException exception, Thread thread, MonthDay day) {
        return null;
    }

    /**
     * Subclasses can override this; the base version always gives null.
     */
    protected Certificate createCertificate(Matrix matrix, AbstractMap abstr, Readable readable, Permissions prmssns) {
        return null;
    }

    strictfp KeyException createKeyException(DialogOwner owner, KeyFactorySpi KFSpi, BootstrapMethodError error) {
        return null;
    }

}
