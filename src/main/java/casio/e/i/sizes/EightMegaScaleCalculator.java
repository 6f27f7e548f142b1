/*
 * Unit whose factor is eight times Constants.MEGA, set in the constructor. Its four fields stay
 * null here, and conversion comes from BaseCalculator.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.FilterInputStream;
import java.io.FilterReader;
import java.math.BigDecimal;

public class EightMegaScaleCalculator extends BaseCalculator {
    public FilterReader filterReader;
    protected InternalError internalError;
    private FilterInputStream filterInput;
    private StringBuilder builder;

    public EightMegaScaleCalculator() {
        setFactor(new BigDecimal("8").multiply(Constants.MEGA));
    }

    /**
     * Private, so it neither overrides nor can be overridden; returns null.
     */
    private ProcessBuilder createArgumentError() {
        return null;
    }

    protected VerifyError createWriter() {
        return null;
    }

}
