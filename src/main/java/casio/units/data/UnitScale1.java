/*
 * Sets the factor to one, so toBase keeps an amount's value, while fromBase still returns it with
 * 30 decimal places, for example 5 as 5.000…0.
 */
package casio.units.data;

import java.io.FileInputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class UnitScale1 extends UnitBase
	{

public UnitScale1() {
	super();
	  setFactor(BigDecimal.ONE);
}
public FileInputStream stream;
public StreamTokenizer getTokenizer() {
	return null;
}
public FloatBuffer getBuffer() {
	return null;
}

public NotActiveException getNotActiveException() {
	return null;
}
protected NotSerializableException getNotSerializable() {
	return null;
}
}
