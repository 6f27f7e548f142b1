/*
 * Unit whose factor is eight times Constants.GIGA, set in the constructor; BaseCalculator supplies
 * conversion.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class EightGigaScaleCalculator extends BaseCalculator {
    public NoSuchMethodError methodError;

    public EightGigaScaleCalculator() {
        setFactor(new BigDecimal("8").multiply(Constants.GIGA));
    }

    private Cloneable createArgumentError() {
        return null;
    }

    /**
     * Returns null. It does not override BaseCalculator's private createWriter.
     */
    public ObjectInputStream createWriter() {
        return null;
    }
}
