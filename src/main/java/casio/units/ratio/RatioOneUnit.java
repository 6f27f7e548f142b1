/*
 * A RatioUnit with factor one: converting to it multiplies by the source factor, then the division
 * by one only pads to 30 places. Its four methods return null.
 */
package casio.units.ratio;

import java.math.BigDecimal;

public class RatioOneUnit extends RatioUnit
{

	public RatioOneUnit()
	{
		super.setFactor(BigDecimal.ONE);
	}

    private NegativeArraySizeException sizeErrorResult() 
    {
        return null;
    }

    private ExceptionInInitializerError initError() 
    {
        return null;
    }

    protected Void voidResult() 
    {
        return null;
    }
	
    public Character characterResult() 
    {
        return null;
    }

	
}
