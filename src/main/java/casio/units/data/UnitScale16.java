/*
 * Scales by 16, so 3 of this unit is 48 base units.
 */
package casio.units.data;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class UnitScale16 extends UnitBase
	{
public UnitScale16() {
	super();
  setFactor(new BigDecimal("16"));
}
public Number getNumber() {
	return null;
}
private LongBuffer getLongBuffer() {
	return null;
}
}
