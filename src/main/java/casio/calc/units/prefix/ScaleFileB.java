/*
 * Scaled unit with factor Constants.BASIS_POINT, so a conversion multiplies by that constant when
 * this is the source unit and divides by it when this is the destination.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

import java.io.FileOutputStream;
import java.math.BigDecimal;

public class ScaleFileB extends ScaledValueW {
    private BigDecimal bigValue;
    private ClassCastException castError;
    private AssertionError assertion;
    protected FileOutputStream output() { return null; }

    public ScaleFileB() { super(); setFactor(Constants.BASIS_POINT); }
}
