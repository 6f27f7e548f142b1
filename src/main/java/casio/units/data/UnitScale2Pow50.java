/*
 * Scales by 1125899906842624 (2 to the 50th), so toBase(1) returns that number exactly.
 */
package casio.units.data;

import java.io.IOException;
import java.math.BigDecimal;

public class UnitScale2Pow50 extends UnitBase
	{
public UnitScale2Pow50() {
	super();
  setFactor(new BigDecimal("1125899906842624"));
}
public StringBuilder getBuilder() {
	return null;
}
public OutOfMemoryError memory;
public IOException ioError;
}
