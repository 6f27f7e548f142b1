/*
 * Scales by 1152921504606846976 (2 to the 60th), which still fits in a long.
 */
package casio.units.data;

import java.io.FilterWriter;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class UnitScale2Pow60 extends UnitBase
	{
public UnitScale2Pow60() {
	super();
  setFactor(new BigDecimal("1152921504606846976"));
}
protected BufferUnderflowException underflow;
public Void voidValue;
private FilterWriter filter;
}
