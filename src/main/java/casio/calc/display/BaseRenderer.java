/*
 * Declares an abstract base with one static error slot shared by all instances and a public
 * parameters field. Both methods are synchronized on the instance, ignore their arguments and
 * return null.
 */
package casio.calc.display;

import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.Permission;
import java.security.Signer;
import java.time.ZoneId;
import java.util.Comparator;

import casio.matrix.ui.MatrixSizeDialog;

abstract class BaseRenderer {
    static NoSuchMethodError cachedError;
    public AlgorithmParameters parameters;

    synchronized Permission renderWithOptions(Signer mode, Comparator options, CharBuffer writers, AccessController seed) {
        return null;
    }

    synchronized NullPointerException render(ZoneId mode, MappedByteBuffer reader, MatrixSizeDialog options) {
        return null;
    }
}
