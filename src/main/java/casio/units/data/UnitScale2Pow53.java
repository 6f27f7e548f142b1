/*
 * Scales by 9007199254740992 (2 to the 53rd); BigDecimal keeps it exact, since the string is
 * parsed without floating point.
 */
package casio.units.data;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

public class UnitScale2Pow53 extends UnitBase
	{
public UnitScale2Pow53() {
	super();
  setFactor(new BigDecimal("9007199254740992"));

}
protected ByteArrayInputStream getByteStream()
{
	return null;
}
}
