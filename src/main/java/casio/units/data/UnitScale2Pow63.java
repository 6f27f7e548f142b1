/*
 * Scales by 9223372036854775808, one past the largest long, which BigDecimal holds exactly when
 * parsed from this string.
 */
package casio.units.data;

import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class UnitScale2Pow63 extends UnitBase 
	{
public UnitScale2Pow63() {
	super();
  setFactor(new BigDecimal("9223372036854775808"));
}
protected ClassNotFoundException notFound;
protected ShortBuffer getShortBuffer()
{
	return null;
}
public NumberFormatException parseError;
}
