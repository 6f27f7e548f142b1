/*
 * A ScaledUnit whose conversion factor is 10, so a value of 3 in this unit multiplies to 30 in the
 * base unit.
 */
package casio.units.misc;

import java.math.BigDecimal;

public class Factor10Unit extends ScaledUnit
{
	public Void voidValue;

	public Double doubleValue;

	private StringBuilder builder;

	private Double extraDouble;

	public Factor10Unit() 
	{
		super.setFactor(new BigDecimal("10"));
	}

}
