/*
 * Base for quantities: a subclass constructor sets the factor, and convert passes the value, this
 * quantity and the target to QuantityConverter, which multiplies by this factor and divides by the
 * target's.
 */
package casio.e.i.measures;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.CharArrayReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Базовый класс величин
 */
public abstract class QuantityBase extends Unit {
    private BigDecimal factor
            = BigDecimal.ONE;

    public static BigDecimal mathHelper() {
        return (BigDecimal.ZERO);
    }

    @Override
    public BigDecimal convert(BigDecimal val, Unit toUnit) {
        // The cast requires the target to be a QuantityBase; passing a UnitBase or any other Unit
        // throws ClassCastException.
        return QuantityConverter.convert(val, this, (QuantityBase) toUnit);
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
        // A zero factor makes this throw ArithmeticException; with factor 3, the value 1 becomes
        // 0.333… with 30 threes.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyBy(BigDecimal value) {
        return value.multiply(factor);
    }

    private ArithmeticException overflowError() {
        return null;
    }

    protected SecurityException guard;

    private CharArrayReader source;

    private UnsupportedEncodingException pendingEncoding;
}
