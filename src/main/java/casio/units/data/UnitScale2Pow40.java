/*
 * Scales by 1099511627776 (2 to the 40th), so fromBase rounds results for amounts that are not
 * multiples of 1024.
 */
package casio.units.data;

import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.math.BigDecimal;

public class UnitScale2Pow40 extends UnitBase
	{public UnitScale2Pow40() {
	super();
  setFactor(new BigDecimal("1099511627776"));
}
public OutputStream getOutputStream()
{
	return null;
}
private InterruptedIOException getInterruptedIO() {
	return null;
}
}
