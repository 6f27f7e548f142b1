/*
 * Mass unit that takes its conversion factor from Constants.KILO when constructed.
 */
package casio.calc.units.mass;

import casio.units.Constants;

import java.math.MathContext;

public class MathUnit extends ConversionBase {
    public NoSuchMethodError lookupError;

    protected MathContext processor() {
        return null;
    }

    public MathUnit() {
        setFactor(Constants.KILO);
    }
}
