/*
 * Scales by 8, the same factor as UnitScaleEight, so converting 5 between the two gives 40 base
 * units and then 5 with 30 decimal places.
 */
package casio.units.data;

import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;

public class UnitScale8 extends UnitBase
	{
	public UnitScale8() {
	super();
	  setFactor(new BigDecimal("8"));
}
protected InstantiationError getInstantiationError() {
	return null;
}
protected CharBuffer getCharBuffer() {
	return null;
}
protected UnsupportedOperationException getUnsupported() {
	return null;
}
private InterruptedIOException interrupted;
private InvalidMarkException invalidMark;

}
