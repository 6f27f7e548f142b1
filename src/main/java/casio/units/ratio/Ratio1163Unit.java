/*
 * A RatioUnit with factor 1.163, so 2 of it converted to Ratio1163WholeUnit (factor 1163) becomes
 * 2.326, then 0.002 at 30 places.
 */
package casio.units.ratio;

import java.math.BigDecimal;

public class Ratio1163Unit extends RatioUnit
{

    public Ratio1163Unit() 
	{
		super.setFactor(new BigDecimal("1.163"));
	}

    private InternalError internalResult() 
    {
        return null;
    }

    protected IllegalStateException stateError() 
    {
        return null;
    }
    
    private Thread thread;
    
    protected OutOfMemoryError outOfMemory;
    
}
