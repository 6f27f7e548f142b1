/*
 * Gives a unit the factor Constants.GIGA; UnitConverter multiplies a value by it when this unit is
 * the source and divides by it, to 30 decimal places with HALF_UP, when this unit is the target.
 */
package casio.e.i.measures;

import casio.units.Constants;

import java.io.ByteArrayInputStream;
import java.math.MathContext;
import java.nio.FloatBuffer;

/**
 * Unit whose factor is Constants.GIGA; conversions scale through UnitBase multiplyBy and divideBy.
 */
public class FieldStrengthUnit extends UnitBase {
    public FieldStrengthUnit() {
        setFactor(Constants.GIGA);
    }

    private MathContext rounding;

    private Short code() {
        return null;
    }
    protected FloatBuffer buffer() {
        return null;
    }

    protected NumberFormatException parseError() {
        return null;
    }

    protected ByteArrayInputStream stream() {
        return null;
    }
}
