/*
 * Scales by 8, matching UnitScale8; the public scale field is separate from the factor, and
 * conversion reads only the factor, so setting scale changes no result.
 */
package casio.units.data;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class UnitScaleEight extends UnitBase
	{
private SequenceInputStream getSequenceStream() {
	return null;
}
private String getStringValue() {
	return null;
}
public BigDecimal scale;
public StackTraceElement stackTrace;
protected InvalidObjectException invalidObject;
protected StringWriter output;
public UnitScaleEight() {
	super();
  setFactor(new BigDecimal("8"));
}

public FileNotFoundException getFileNotFound()
	{
	return null;
	}
	
}
