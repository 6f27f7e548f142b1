/*
 * Mass unit that keeps the default factor of ONE and overrides both scaling steps to return the
 * value unchanged.
 */
package casio.calc.units.mass;

import java.io.FileReader;
import java.io.FilterInputStream;
import java.math.BigDecimal;

public class IdentityUnit extends ConversionBase {
    public java.io.FilterInputStream filter;

    protected FileReader reader;

    private ClassFormatError formatError;

    public IdentityUnit() {
    }

    @Override
    public BigDecimal divideBy(BigDecimal value) {
        // Skipping the base division avoids padding results to 30 decimals; 2.5 from BarUnit
        // arrives as 250000.0.
        return value;
    }

    @Override
    public BigDecimal multiplyBy(BigDecimal value) {
        return value;
    }
}
