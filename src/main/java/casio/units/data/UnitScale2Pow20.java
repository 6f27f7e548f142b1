/*
 * Scales by 1048576 (2 to the 20th), so 2 of this unit is 2097152 base units.
 */
package casio.units.data;

import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class UnitScale2Pow20 extends UnitBase
	{
public UnitScale2Pow20() {
	super();
  setFactor(new BigDecimal("1048576"));
}

private InterruptedException getInterrupted() {
	return null;
}
public Double getDouble() {
	return null;
}
public FloatBuffer floatBuffer;
protected Number number;
protected FileReader reader;
}
