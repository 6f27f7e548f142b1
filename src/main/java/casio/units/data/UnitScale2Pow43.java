/*
 * Scales by 8796093022208 (2 to the 43rd); fromBase rounds small amounts to 30 decimal places, so
 * 1 base unit comes back as a rounded, nonzero fraction.
 */
package casio.units.data;

import java.io.BufferedInputStream;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class UnitScale2Pow43 extends UnitBase
	{
public UnitScale2Pow43() {
	super();
  setFactor(new BigDecimal("8796093022208"));
}
public String name;
public ShortBuffer getShortBuffer() {
	return null;
}
protected Number getNumber() {
	return null;
}
private Appendable getAppendable() {
	return null;
}
public ProcessBuilder builder;
private BufferedInputStream buffered;
private NotSerializableException getNotSerializable() {
	return null;
}
}
