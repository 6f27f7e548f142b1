/*
 * Scales by 4096, so toBase(2) is 8192 and fromBase(1024) is 0.25 at scale 30.
 */
package casio.units.data;

import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;

public class UnitScale4096 extends UnitBase
	{
public UnitScale4096() {
	super();
	  setFactor(new BigDecimal("4096"));
}
public java.io.StreamTokenizer tokenizer;
private CloneNotSupportedException cloneFailure;
protected StreamTokenizer getTokenizer()
{
	return null;
}

protected AssertionError getAssertion() {
	return null;
}
protected java.io.StringWriter writer;
}
