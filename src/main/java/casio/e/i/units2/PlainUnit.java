package casio.e.i.units2;

import java.math.BigDecimal;

/**
 * PlainUnit class.
 * Unit with a one to one conversion to the base.
 */
public class PlainUnit extends ConversionUnit {

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        // Identity: the base value is returned unchanged, with the same scale.
        return value;
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        // Identity: the value is already in the base unit.
        return value;
    }
}
