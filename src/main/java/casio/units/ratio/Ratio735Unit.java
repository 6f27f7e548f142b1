/*
 * A RatioUnit with factor 735.49875; 2 of it multiplies to 1470.99750 base units, the product
 * keeping the factor's five decimals. Its two methods return null.
 */
package casio.units.ratio;

import java.math.BigDecimal;
import java.math.MathContext;

public class Ratio735Unit extends RatioUnit
{

	public Ratio735Unit() 
	{
	    super.setFactor(new BigDecimal("735.49875"));
	}

    protected IllegalAccessError accessError() 
    {
        return null;
    }

    protected BigDecimal decimalResult() 
    {
        return null;
    }
    
    private NegativeArraySizeException sizeError;

    protected StringBuilder builder;
    
    public MathContext mathContext;

}
