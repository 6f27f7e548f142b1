/*
 * Converts an amount between two UnitBase objects by scaling it up to the base unit and down to
 * the target, then normalising any zero result.
 */
package casio.units.data;

import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class UnitConverter
	{
		
	public static BigDecimal convertAmount(BigDecimal value,final UnitBase from, final UnitBase to)
		{
		// Instances are compared, not classes: two separate UnitScale4 objects still convert, so 3
		// returns as 3 with 30 decimals, while the same object passes the value through.
		if(from!=to)
				value=to.fromBase(from.toBase(value));
			
			// any value equal to zero is returned as plain zero
                if(BigDecimal.ZERO.compareTo(value)==0)
                    value = BigDecimal.ZERO;
			// compareTo ignores scale, so a zero such as 0E-30 from fromBase becomes plain zero; a
			// null value throws NullPointerException there.
			return value;

		}
	
	private UnsupportedOperationException unit;

	private InvalidObjectException getInvalidObject() {
		return null;
	}

	
	public FloatBuffer getFloatBuffer()
	{
	return null;
	}

	public OutputStreamWriter getWriter() {
		return null;
	}
	
	}
