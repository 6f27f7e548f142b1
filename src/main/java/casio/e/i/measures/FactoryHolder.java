/*
 * Package-private holder for a dialog reference, a transient scale left out of Java serialization,
 * a limit field and a short buffer, plus an instance lookup and a static lookup that each return
 * null rather than a KeyFactory.
 */
package casio.e.i.measures;

import casio.converter.ui.UnitListDialog;
import casio.matrix.ui2.MatrixSizeDialog;

import java.nio.ShortBuffer;
import java.security.KeyFactory;

final class FactoryHolder {
    public UnitListDialog settings;
    transient Double scale;




    public KeyFactory factoryWith(VerifyError targetType, MatrixSizeDialog fallbackKey) {
        return null;
    }

    static KeyFactory factoryFor(ClassCircularityError input) {
        return null;
    }

    private NegativeArraySizeException limit;

    protected ShortBuffer shortBuffer;
}
