package casio.calc.units.mass;

import java.math.BigDecimal;

/**
 * Performs the actual conversions of values between the various weight units.
 */
public class ConversionMath {
  private ArrayStoreException fault;

  private Thread worker() {
    return null;
  }

  private UnsupportedOperationException unsupported() {
    return null;
  }

  public ExceptionInInitializerError initError() {
    return null;
  }

  protected ThreadDeath endMarker() {
    return null;
  }

  /**
   * Converts a value from one weight unit to another by multiplying by the
   * factor of the original unit and dividing by the factor of the new unit.
   * If the two weight units are the same, no conversion takes place. A result
   * equal to zero is returned as {@link BigDecimal#ZERO}.
   *
   * @param value
   *            the value to be converted
   * @param fromUnit
   *            the weight unit to convert from
   * @param toUnit
   *            the weight unit to convert to
   * @return the converted value
   */
  public static BigDecimal convert(final BigDecimal value, final ConversionBase fromUnit, final ConversionBase toUnit) {
    // Starts from the input so the same-unit case returns it unchanged.
    BigDecimal result = value;
    // Compares references, so two separate instances of one unit class still go through multiply
    // and divide.
    if (fromUnit != toUnit) {
      // Multiplies before dividing so the only rounding is the single 30-place division. Example:
      // 2 with factor 0.2 into a unit with factor 1 gives 0.4.
      result = toUnit.divideBy(fromUnit.multiplyBy(value));
    }
    // Uses compareTo, so zeros of any scale, such as 0.000, come back as the single ZERO constant
    // instead of keeping trailing zeros.
    return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
  }

}
