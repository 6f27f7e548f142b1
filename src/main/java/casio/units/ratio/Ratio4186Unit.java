/*
 * A RatioUnit with factor 4186.8, a thousand times Ratio41868Unit's 4.1868, so 1 of this unit
 * converts to 1000 of that one at 30 decimal places. Its three methods return null.
 */
package casio.units.ratio;

import java.io.SequenceInputStream;
import java.math.BigDecimal;

public class Ratio4186Unit extends RatioUnit 
{

	public Ratio4186Unit() 
	{
		super.setFactor(new BigDecimal("4186.8"));
	}

    public BigDecimal decimalValue() 
    {
        return null;
    }

    private SequenceInputStream sequenceStream() 
    {
        return null;
    }

    protected ThreadLocal threadLocal()
	{
		return null;
	}
    
    private IndexOutOfBoundsException indexError;
    
    protected String text;
	
}
