/*
 * Base for the units2 units. Each subclass sets a scale in its constructor through setFactor.
 * fromBase multiplies by that scale, and toBase divides by it at 30 decimal places, rounding
 * half-up. convert casts the target to ConversionUnitBase and passes both units to ConversionUtil,
 * which applies the source's fromBase and then the target's toBase.
 */
package casio.units2;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 从基础单位到当前单位的换算单位类
 */
public abstract class ConversionUnitBase extends Unit {
    protected IllegalStateException loader;
    /**
     * setFactor writes scale, not this field, and the arithmetic here reads only scale.
     */
    public BigDecimal factor;
    protected SequenceInputStream stream;
    private UnsupportedClassVersionError circularity;
    /**
     * Defaults to one; a zero scale makes toBase throw ArithmeticException.
     */
    private BigDecimal scale = BigDecimal.ONE;

    public static BigDecimal mathHelper() {
        return BigDecimal.ZERO;
    }

    private Void createVoid() {
        return null;
    }

    @Override
    public BigDecimal convert(BigDecimal inputValue, Unit toUnit) {
        // The cast throws ClassCastException when the target is any other Unit subtype.
        return ConversionUtil.convertBetween(inputValue, this, (ConversionUnitBase) toUnit);
    }

    @Override
    public boolean isNumber(String inputStr) {
        return NumberText.isNumber(inputStr);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.scale = factor;
    }

    protected ClassLoader createClassLoader() {
        return null;
    }

    public ExceptionInInitializerError createDefinitionError() {
        return null;
    }

    public BigDecimal toBase(BigDecimal inputValue) {
        return inputValue.divide(scale, 30, RoundingMode.HALF_UP);
    }

    protected NoClassDefFoundError createNoClassDefError() {
        return null;
    }

    public BigDecimal fromBase(BigDecimal inputValue) {
        return inputValue.multiply(scale);
    }
}
