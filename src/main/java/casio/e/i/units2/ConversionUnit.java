package casio.e.i.units2;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;

/**
 * ConversionUnit class. Base of the units converted through a common base unit.
 */
public abstract class ConversionUnit extends Unit {

    /**
     * Hours per day.
     */
    final BigDecimal hoursPerDay = new BigDecimal("24");
    /**
     * Micro.
     */
    final BigDecimal micro = new BigDecimal("0.000001");
    /**
     * Cubic metres in one cubic foot.
     */
    final BigDecimal cubicFeetToM3 = new BigDecimal("0.028316846592");
    /**
     * Cubic metres in one UK gallon.
     */
    final BigDecimal ukGallon = new  BigDecimal("0.00454609");
    /**
     * Cubic metres in one US gallon.
     */
    final  BigDecimal usGallon = new BigDecimal("0.003785411784");
    /**
     * Cubic metres in one cubic inch.
     */
    final  BigDecimal cubicInch = new BigDecimal("0.000016387064");
    /**
     * One billion.
     */
    final BigDecimal billion = new BigDecimal("1000000000");
    /**
     * Milli factor.
     */
    final BigDecimal milli = new BigDecimal("0.001");
    /**
     * A large ratio factor.
     */
    final BigDecimal largeRatio = new BigDecimal("4168181825.440579584");
    /**
     * Minutes per day.
     */
    final  BigDecimal minutesPerDay = new BigDecimal("1440");
    /**
     * Seconds per day.
     */
    final  BigDecimal secondsPerDay = new BigDecimal("86400");

    /**
     * Returns zero.
     * @return BigDecimal.ZERO.
     */
    public static BigDecimal mathHelper(
    ) {
        // Always returns the shared BigDecimal.ZERO constant; no field of the instance is read.
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(
            final BigDecimal value,
            final Unit to
    ) {
        // The cast throws ClassCastException when the target is a Unit that is not a
        // ConversionUnit, so conversions only work within this family.
        return UnitSupport.convert(value, this, (ConversionUnit) to);
    }

    /**
     * Converts a value from the base unit to this unit.
     * @param value The value in the base unit.
     * @return The value in this unit.
     */
    public abstract BigDecimal fromBase(
            BigDecimal value
    );

    /**
     * Converts a value from this unit to the base unit.
     * @param value The value in this unit.
     * @return The value in the base unit.
     */
    public abstract BigDecimal toBase(
            BigDecimal value
    );

    @Override
    public boolean isNumber(
            final String text
    ) {
        // Number checking is handed to NumberText, so every conversion unit accepts the same text
        // forms.
        return NumberText.isNumber(text);
    }
}
