/*
 * A RatioUnit with factor 1163, a thousand times Ratio1163Unit's 1.163, so 1 of it multiplies to
 * 1163 base units. Its four methods return null.
 */
package casio.units.ratio;

import java.math.BigDecimal;

public class Ratio1163WholeUnit extends RatioUnit 
{

	public Ratio1163WholeUnit() 
	{
		super.setFactor(new BigDecimal("1163"));
	}

    private Void voidError() 
    {
        return null;
    }

    public Double doubleResult() 
    {
        return null;
    }

    private StringBuffer bufferResult()
	{
		return null;
	}

    protected Class classResult() 
    {
        return null;
    }
    
}
