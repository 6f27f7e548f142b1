/*
 * Unit whose factor is Constants.KILO, set in its constructor. Its protected createWriter returns
 * null and is separate from BaseCalculator's private one.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.ObjectStreamField;

public class KiloScaleCalculator extends BaseCalculator {
    private ClassNotFoundException classLoadError;
    private ThreadLocal threadLocal2;

    public KiloScaleCalculator(){
        setFactor(Constants.KILO);
    }

    protected ObjectStreamField createWriter() {
        return null;
    }
}
