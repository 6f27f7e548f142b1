/*
 * Scales by 8589934592; 1 divided by it needs 33 decimal places, so fromBase(1) is rounded to 30.
 */
package casio.units.data;

import java.math.BigDecimal;

public class UnitScale2Pow33 extends UnitBase
	{
public UnitScale2Pow33() {
	super();
  setFactor(new BigDecimal("8589934592"));
}
protected NoSuchFieldException noSuchField;
	private VirtualMachineError getVirtualMachine() {
	return null;
}


public ClassFormatError getClassFormatError() {
	return null;
}
private java.lang.NoSuchMethodException noSuchMethod;
}
