/*
 * Scales by 8192, so toBase(1) is 8192 and fromBase(4096) is 0.5; its other methods return null.
 */
package casio.units.data;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.nio.Buffer;

public class UnitScale8192 extends UnitBase
	{
public UnitScale8192() {
	super();
  setFactor(new BigDecimal("8192"));
}
public Buffer getBuffer() {
	return null;
}
protected InvalidObjectException getInvalidObject() {
	return null;
}
public UnsupportedOperationException getUnsupported() {
	return null;
}
private Throwable getThrowable() {
	return null;
}
protected InstantiationException instantiation;
protected Void voidHolder;
}
