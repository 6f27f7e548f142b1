/*
 * Scales by 1024: 2 of this unit is 2048 base units, and fromBase(512) gives 0.5 at scale 30.
 */
package casio.units.data;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

public class UnitScale1024 extends UnitBase 
	{
		

		private IncompatibleClassChangeError getIncompatibleClass() {
			return null;
		}
public InvalidObjectException getInvalidObject()
{
	return null;
}
public UnitScale1024() {
	super();
  setFactor(new BigDecimal("1024"));
}
private Short shortObject;
}
