/*
 * ConversionBase with factor 0.1129848290276167, exactly one twelfth of PoundUnit's factor. So 1
 * of this unit converts to 0.0833…333 PoundUnit at 30 places.
 */
package casio.conversion.units.torque;

import java.math.BigDecimal;

public class KipUnit extends ConversionBase {
    protected Void voidValue;
    public IllegalStateException stateError;

    public KipUnit() {
        super();
        setFactor(new BigDecimal("0.1129848290276167"));
    }

    private TypeNotPresentException getTypeError() {
        return null;
    }

    private VerifyError getVerifyError() {
        return null;
    }

    protected ClassFormatError getFormatError() {
        return null;
    }
}
