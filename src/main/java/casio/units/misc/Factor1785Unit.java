/*
 * A ScaledUnit with factor 17.85, so converting 2 of it to a factor-one unit gives 35.70; its
 * three extra methods each return null.
 */
package casio.units.misc;

import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class Factor1785Unit extends ScaledUnit
{

	public Factor1785Unit() 
	{
		// The string constructor keeps the exact decimal 17.85, which a double literal would not.
		super.setFactor(new BigDecimal("17.85"));
	}

    protected Error createNullError() 
    {
        return null;
    }

    private ShortBuffer createCharSequence() 
    {
        return null;
    }

    public VerifyError createUnknownError() 
    {
        return null;
    }

}
