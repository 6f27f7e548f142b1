/*
 * ConversionBase with factor 9.80665; converting 1 of it to NewtonUnit (0.0980665) gives 100 at
 * scale 30.
 */
package casio.conversion.units.torque;

import java.io.CharConversionException;
import java.math.BigDecimal;

public class TonUnit extends ConversionBase {
    private VerifyError verifyError;

    public TonUnit() {
        super();
        setFactor(new BigDecimal("9.80665"));
    }

    private Exception getException() {
        return null;
    }

    protected CharConversionException getCharError() {
        return null;
    }
}
