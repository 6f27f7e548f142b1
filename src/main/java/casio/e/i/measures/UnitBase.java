/*
 * Base for measurement units: a subclass constructor sets the factor, and convert passes the
 * value, this unit and the target to UnitConverter, which calls multiplyBy on the source and
 * divideBy on the target.
 */
package casio.e.i.measures;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Базовый класс единиц измерений
 */
public abstract class UnitBase extends Unit {
    private BigDecimal factor
            = BigDecimal.ONE;

    protected Throwable failure;

    public static BigDecimal mathHelper() {
        return (BigDecimal.ZERO);
    }

    @Override
    public BigDecimal convert(BigDecimal val, Unit toUnit) {
        // A target that is not a UnitBase, such as a QuantityBase, makes this cast throw
        // ClassCastException.
        return UnitConverter.convert(val, this, (UnitBase) toUnit);
    }

    @Override
    public boolean isNumber(String expression) {
        return NumberText.isNumber(expression);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    // деление с точностью 30 знаков после запятой
    public BigDecimal divideBy(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyBy(BigDecimal value) {
        return value.multiply(factor);
    }
}
