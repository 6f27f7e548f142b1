/*
 * Abstract holder of a renderer field, a volatile error, static shared parameters and a marker,
 * plus lengthOf and resolveStyle, which return null for any arguments.
 */
package casio.k.graph.axis;

import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.Permissions;

abstract class AxisStyle {
    protected casio.matrix.ui2.MatrixSizeDialog renderer;
    volatile InstantiationError pendingError;
    static AlgorithmParameters sharedParams;
    static Void defaultMarker;

    static Long lengthOf(Cloneable cloneable, AlgorithmParameters parameters, DigestException e) {
        return null;
    }

    final Compiler resolveStyle(Permissions permissions, NoSuchFieldError e) {
        return null;
    }
}
