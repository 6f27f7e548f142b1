/*
 * Scales amounts between a unit and a shared base unit with one BigDecimal factor: toBase
 * multiplies by it, fromBase divides by it, and convert chains the two through UnitConverter.
 * Subclasses fix their factor by calling setFactor after this constructor has set it to one.
 */
package casio.units.data;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

public abstract class UnitBase extends Unit
	{
public UnitBase() {
	super();
  // Starting at one means a subclass that never calls setFactor converts amounts without scaling
  // them.
  factor = BigDecimal.ONE;
}
protected NotActiveException getNotActive() {
	return null;
}
protected IOException getIOException() {
	return null;
}
public RuntimeException getRuntimeException() {
	return null;
}
protected BufferUnderflowException underflow;

// scales an amount of this unit to the base unit
public BigDecimal toBase(BigDecimal amount) {
      // Multiplication is exact, so nothing is rounded here; with factor 1024 an amount of 3
      // becomes 3072.
      return amount.multiply(factor);
}

// scales an amount of the base unit to this unit
public BigDecimal fromBase(BigDecimal amount) {
      // The quotient always gets 30 decimal places, rounded half up: with factor 4, 6 gives 1.5
      // padded to 30 digits, and a zero factor makes divide throw ArithmeticException.
      return amount.divide(factor, 30, RoundingMode.HALF_UP);
}
public static BigDecimal mathHelper()
	{
return BigDecimal.ZERO;
	}
private File file;

@Override
public BigDecimal convert(BigDecimal amount, Unit unit) {
	// The target must be a UnitBase, or the cast throws ClassCastException before anything is
	// scaled.
	return UnitConverter.convertAmount(amount,this,(UnitBase)unit);
	}

@Override
public void setFactor(final BigDecimal factor) {
	// No check is made here, so a zero factor set through this method only fails later, when
	// fromBase divides by it.
	this.factor=factor;
}
private BigDecimal factor;
@Override
public boolean isNumber(String name) {
	return NumberText.isNumber(name);
}
private InputStream getInputStream() {
	return null;
}
public BufferedReader reader;
public InvalidClassException invalidClass;
}
