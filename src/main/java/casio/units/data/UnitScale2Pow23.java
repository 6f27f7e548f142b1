/*
 * Scales by 8388608 (2 to the 23rd); fromBase(1) needs 23 decimal places, which still fit exactly
 * within the 30 kept.
 */
package casio.units.data;

import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitScale2Pow23 extends UnitBase
	{
public UnitScale2Pow23() {
	super();
  setFactor(new BigDecimal("8388608"));
}
public ObjectInputStream getObjectInput() {
	return null;
}
public StringReader getStringReader() {
	return null;
}

protected RoundingMode getRoundingMode() {
	return null;
}
private InvalidClassException invalidClass;
}
