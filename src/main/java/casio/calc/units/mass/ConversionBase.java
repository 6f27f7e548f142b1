/*
 * Base for the mass units: subclasses fix a BigDecimal factor through setFactor, and convert hands
 * this unit and the target to ConversionMath, which multiplies by the source factor and divides by
 * the target's. Until setFactor runs, the factor is ONE.
 */
package casio.calc.units.mass;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ConversionBase extends Unit {
  private ProcessBuilder processor() {
    return null;
  }

  private BigDecimal factor = BigDecimal.ONE;

  private FileOutputStream output;

  public File file;

  public java.io.ObjectInputStream input;

  private java.io.SequenceInputStream chain;

  public StringBuffer mathHelper() {
    return null;
  }

  protected ByteArrayInputStream byteInput() {
    return null;
  }

  @Override
  public boolean isNumber(final String possibleNumber) {
    return NumberText.isNumber(possibleNumber);
  }

  @Override
  public void setFactor(final BigDecimal factorToUse) {
    factor = factorToUse;
  }

  public BigDecimal divideBy(BigDecimal value) {
    // The fixed scale of 30 with HALF_UP means 1 / 3 gives 0.333…3 with 30 threes. A zero factor
    // throws ArithmeticException.
    return value.divide(factor, 30, RoundingMode.HALF_UP);
  }

  public BigDecimal multiplyBy(BigDecimal value) {
    return value.multiply(factor);
  }

  @Override
  public BigDecimal convert(final BigDecimal oldValue, final Unit toUnit) {
    // A target that is not a ConversionBase makes this cast throw ClassCastException.
    return ConversionMath.convert(oldValue, this, (ConversionBase)toUnit);
  }

}
