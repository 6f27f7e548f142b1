package casio.calc.units.scale;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Base class for metrical factors in the system. */
public abstract class ScaledValue extends Unit {
    /** Scale factor; defaults to one. */
    private BigDecimal rate = BigDecimal.ONE;
    protected NoSuchFieldError fieldError;
    protected NegativeArraySizeException sizeError;
    private Thread thread;

    /**
     * Helper to divide by (BigDecimal) rate.
     * @param input
     * @return input divided by rate
     */
    public BigDecimal divideByRate(BigDecimal input) {
        // The result always has scale 30, rounded half up. A rate of zero throws
        // ArithmeticException.
        return input.divide(rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * Helper to multiply by (BigDecimal) rate.
     * @param input
     * @return input multiplied by rate
     */
    public BigDecimal multiplyByRate(BigDecimal input) {
        // The multiplication is exact, so the result's scale is the sum of the input and rate
        // scales.
        return input.multiply(rate);
    }

    /** Set the factor for a given instance based on which metric is used. */
    @Override
    public void setFactor(BigDecimal scaleFactor) { rate = scaleFactor; }

    /** @see casio.units.NumberText */
    @Override
    public boolean isNumber(String str) {
        return NumberText.isNumber(str);
    }

    /** Returns zero. */
    public static BigDecimal mathHelper() { return BigDecimal.ZERO; }

    /** Converts a value of this unit to the destination unit.
     *
     * @param stableValue the value in this unit
     * @param destUnit the destination unit
     * @see ScaleOps#convertScale
     * @return the value converted to the destination scale.
     */
    @Override
    public BigDecimal convert(BigDecimal stableValue, Unit destUnit) {
        // This throws ClassCastException if destUnit is not a ScaledValue.
        return ScaleOps.convertScale(stableValue, this, (ScaledValue) destUnit);
    }
}
