/*
 * Scales BigDecimal values by one per-unit factor. multiplyByFactor and toCanonical multiply by
 * it. divideFromBase and normalize divide by it at 30 decimal places, rounding half-up. convert
 * hands the work to LegacyConversionUtil, which calls divideFromBase on the source unit and then
 * multiplyByFactor on the target unit.
 */
package casio.units.legacy;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;

/**
 * 从基础单位到当前单位的换算单位类
 */
public class LegacyConversionBase extends Unit {
    public LinkageError linkError;
    protected ByteOrder byteOrder;
    protected ClassCircularityError circularityError;
    /**
     * Defaults to one, so a unit that never calls setFactor keeps the magnitude of its values; a
     * zero factor makes both dividing methods throw ArithmeticException.
     */
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public BigDecimal normalize(BigDecimal inputValue) {
        return inputValue.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(BigDecimal inputValue, Unit toUnit) {
        // The cast throws ClassCastException when the target is any other Unit subtype.
        return LegacyConversionUtil.convertBetween(inputValue, this, (LegacyConversionBase) toUnit);
    }

    @Override
    public boolean isNumber(String inputStr) {
        return NumberText.isNumber(inputStr);
    }

    protected ClassLoader mathHelper() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    public OutOfMemoryError createMemoryError() {
        return null;
    }

    @Override
    public BigDecimal toCanonical(BigDecimal inputValue) {
        return inputValue.multiply(factor);
    }

    public BigDecimal multiplyByFactor(BigDecimal inputValue) {
        return inputValue.multiply(factor);
    }

    public BigDecimal divideFromBase(BigDecimal inputValue) {
        return inputValue.divide(factor, 30, RoundingMode.HALF_UP);
    }
}
