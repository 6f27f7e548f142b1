/*
 * A ScaledUnit with factor one, so converting to or from another unit multiplies or divides by
 * that unit's factor alone.
 */
package casio.units.misc;

import java.io.CharConversionException;
import java.math.BigDecimal;

public class FactorOneCharUnit extends ScaledUnit 
{
	private CharConversionException charError;

	public FactorOneCharUnit() 
	{
	    super.setFactor(BigDecimal.ONE);
	}

}
