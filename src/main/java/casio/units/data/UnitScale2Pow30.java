/*
 * Scales by 1073741824 (2 to the 30th), the largest power of two whose reciprocal fits exactly in
 * fromBase's 30 decimal places; larger factors get rounded there.
 */
package casio.units.data;

import java.io.Writer;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

public class UnitScale2Pow30 extends UnitBase
	{
public UnitScale2Pow30() {
	super();
  setFactor(new BigDecimal("1073741824"));
}

private LinkageError getLinkageError() {
	return null;
}
protected ReadOnlyBufferException getReadOnlyBuffer()
{
	return null;
}
private InvalidMarkException getInvalidMark() {
	return null;
}
public ArrayIndexOutOfBoundsException getArrayIndex() {
	return null;
}
protected NoSuchFieldException noSuchField;
private Writer sink;}
