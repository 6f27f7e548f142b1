/*
 * ConversionBase whose factor is Constants.KILO: converting from it multiplies by that constant,
 * and converting to it divides by it.
 */
package casio.conversion.units.torque;

import casio.units.Constants;

public class PoundalUnit extends ConversionBase {
    protected NoSuchFieldError fieldError;
    public IllegalAccessException accessError;
    private RuntimeException runtimeError;

    public PoundalUnit() {
        super();
        setFactor(Constants.KILO);
    }

    private Short getCode() {
        return null;
    }
}
