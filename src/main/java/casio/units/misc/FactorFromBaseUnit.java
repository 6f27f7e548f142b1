/*
 * A ScaledUnit whose factor is the shared Constants.KILO value, set once at construction.
 */
package casio.units.misc;

import casio.units.Constants;

public class FactorFromBaseUnit extends ScaledUnit
{

	public FactorFromBaseUnit() 
	{
		super.setFactor(Constants.KILO);
	}

}
