/*
 * A ScaledUnit with factor one, so conversions through it depend only on the other unit's factor
 * and on the 30-place HALF_UP division in ScaledUnit.
 */
package casio.units.misc;

import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FactorOneRoundedUnit extends ScaledUnit 
{
	public RoundingMode rounding;

	public NoClassDefFoundError classError;

	public ObjectInputStream input;

	private NullPointerException nullError;

	public FactorOneRoundedUnit() 
	{
	    super.setFactor(BigDecimal.ONE);
	}
	
}
