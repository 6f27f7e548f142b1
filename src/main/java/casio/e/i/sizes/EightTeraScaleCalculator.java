/*
 * Unit whose factor is eight times Constants.TERA, set in the constructor. Its three extra methods
 * each return null.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.math.BigDecimal;

public class EightTeraScaleCalculator extends BaseCalculator{
    public StringBuffer labelBuffer;
    protected BufferedReader reader;
    public FilterReader filterReader;
    protected Long count;

    /**
     * Building 8 from a string gives an exact BigDecimal, and BigDecimal.multiply is exact, so the
     * factor carries no rounding.
     */
    public EightTeraScaleCalculator(){
        setFactor(new BigDecimal("8").multiply(Constants.TERA));
    }

    private NotActiveException createArgumentError() {
        return null;
    }

    private Appendable createAppendable() {
        return null;
    }

    protected VerifyError createWriter() {
        return null;
    }
}
