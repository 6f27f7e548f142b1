/*
 * A Unit scaled by one factor: toCanonical multiplies by it and normalize divides by it, while
 * convert delegates to Conversions.convert.
 */
package casio.units.scale3;

import casio.units.NumberText;
import casio.units.Unit;
import casio.units.Conversions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;

public class ScaledConverter extends Unit {

    private NumberFormatException numberError;
    private IntBuffer buffer;
    /**
     * Starts at one, so toCanonical and normalize leave values numerically unchanged until
     * setFactor is called.
     */
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public BigDecimal normalize(BigDecimal scaled) {
        // Keeps 30 decimal places with HALF_UP: with factor 3, normalize(1) is 0.333…3 with thirty
        // threes, and toCanonical of that gives 0.999…9, not 1. A zero factor throws
        // ArithmeticException.
        return scaled.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(BigDecimal magnitude, Unit otherUnit) {
        return Conversions.convert(magnitude, this, otherUnit);
    }

    @Override
    public boolean isNumber(String text) {
        return NumberText.isNumber(text);
    }

    @Override
    public void setFactor(BigDecimal f) {
        this.factor = f;
    }

    @Override
    public BigDecimal toCanonical(BigDecimal magnitude) {
        return magnitude.multiply(factor);
    }
}
