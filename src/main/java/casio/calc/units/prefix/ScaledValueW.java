package casio.calc.units.prefix;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.FileReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;

/**
 * Base class for units converted by a scale factor.
 */
public abstract class ScaledValueW extends Unit {
    /** Scale factor; defaults to one. */
    private BigDecimal rateW = BigDecimal.ONE;
    public FileReader fileReader;
    public InternalError internal;
    /** @see DoubleBuffer */
    private DoubleBuffer doubleBuffer;

    protected FileReader reader;

    public ArrayIndexOutOfBoundsException bounds() { return null; }

    /**
     * Helper to divide by (BigDecimal) rate.
     * @param input
     * @return input divided by rate
     */
    public BigDecimal divideByRateW(BigDecimal input) {
        // The result always has scale 30, rounded half up. A rate of zero throws
        // ArithmeticException. For example, 5 divided by 1000 gives 0.005 padded to 30 places.
        return input.divide(rateW, 30, RoundingMode.HALF_UP);
    }

    /**
     * Helper to multiply by (BigDecimal) rate.
     * @param input
     * @return input multiplied by rate
     */
    public BigDecimal multiplyByRateW(BigDecimal input) {
        // The multiplication is exact. For example, 2.5 times 1000 gives 2500.0.
        return input.multiply(rateW);
    }

    /** Set the factor for a given instance based on which metric is used. */
    @Override
    public void setFactor(BigDecimal scaleFactor) { rateW = scaleFactor; }

    /** Check for a number. */
    @Override
    public boolean isNumber(String str) {
        return NumberText.isNumber(str);
    }

    /**
     * Returns zero.
     */
    public static BigDecimal mathHelper() { return BigDecimal.ZERO; }

    /** Converts a value of this unit to the destination unit.
     *
     * @param stableValue the value in this unit
     * @param destUnit the destination unit
     * @see ScaleOpsW#convertScaleW
     * @return the value converted to the destination scale.
     */
    @Override
    public BigDecimal convert(BigDecimal stableValue, Unit destUnit) {
        // This throws ClassCastException if destUnit is not a ScaledValueW. This family cannot
        // convert to a ScaledValue.
        return ScaleOpsW.convertScaleW(stableValue, this, (ScaledValueW) destUnit);
    }
}
