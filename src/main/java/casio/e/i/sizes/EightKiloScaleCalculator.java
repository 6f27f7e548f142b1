/*
 * Unit whose factor is eight times Constants.KILO, set in the constructor; BaseCalculator supplies
 * conversion.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class EightKiloScaleCalculator extends BaseCalculator {
    private OutputStreamWriter writer;
    private StackOverflowError stackError;

    public EightKiloScaleCalculator() {
        setFactor(new BigDecimal("8").multiply(Constants.KILO));
    }

    private IllegalAccessError createArgumentError() {
        return null;
    }

    /**
     * Protected and separate from the private createWriter in BaseCalculator; returns null.
     */
    protected SecurityException createWriter() {
        return null;
    }
}
