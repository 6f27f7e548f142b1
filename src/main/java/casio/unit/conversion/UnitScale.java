/*
 * Base for every scale here: subclasses supply toBase and fromBase, number checks go to
 * NumberText, and convert passes itself as source to UnitConverter.convert.
 */
package casio.unit.conversion;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;

public abstract class UnitScale extends Unit {

    @Override
    public boolean isNumber(String text) {
        return NumberText.isNumber(text);
    }

    @Override
    public BigDecimal convert(BigDecimal fromValue, Unit toUnit) {
        // Throws ClassCastException when the target Unit is not a UnitScale.
        UnitScale otherScale = (UnitScale) toUnit;
        return UnitConverter.convert(fromValue, this, otherScale);
    }

    public abstract BigDecimal toBase(BigDecimal value);

    public abstract BigDecimal fromBase(BigDecimal baseValue);
}
