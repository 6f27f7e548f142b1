/*
 * Scales by 4, so toBase(3) is 12 and fromBase(1) is 0.25 padded to 30 decimal places.
 */
package casio.units.data;

import java.io.InputStream;
import java.io.LineNumberReader;
import java.math.BigDecimal;

public class UnitScale4 extends UnitBase
	{
public UnitScale4() {
	super();
  setFactor(new BigDecimal("4"));
}
public LineNumberReader getLineReader() {
	return null;
}
private OutOfMemoryError memory;
protected InputStream input;
}
