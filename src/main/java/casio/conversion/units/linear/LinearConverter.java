/*
 * Unit that scales BigDecimal values by one settable factor. toCanonical multiplies by it and
 * normalize divides by it, so the two undo each other up to rounding. Conversion to another unit
 * goes to Conversions, and number checks go to NumberText.
 */
package casio.conversion.units.linear;

import casio.units.Conversions;
import casio.units.NumberText;
import casio.units.Unit;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class LinearConverter extends Unit {

    private BufferedWriter writer;
    /**
     * Starts at one, so a converter whose factor is never set leaves magnitudes unchanged.
     */
    private BigDecimal factor = BigDecimal.ONE;
    @Override
    public void setFactor(BigDecimal f) { this.factor = f; }

    @Override
    public BigDecimal toCanonical(BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public BigDecimal normalize(BigDecimal value) {
        // A zero factor makes this throw ArithmeticException; with factor 4, 12 becomes 3 carried
        // to 30 decimal places.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit target) {
        return Conversions.convert(value, this, target);
    }

    @Override
    public boolean isNumber(String s) {
        return NumberText.isNumber(s);
    }
}
