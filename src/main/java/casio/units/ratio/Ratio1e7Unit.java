/*
 * A RatioUnit with factor 0.0000001, so 5 of it converts to 0.0000005 of a factor-one unit, while
 * dividing base values by it multiplies them by ten million.
 */
package casio.units.ratio;

import java.math.BigDecimal;

public class Ratio1e7Unit extends RatioUnit 
{

	public Ratio1e7Unit() 
	{
		super.setFactor(new BigDecimal("0.0000001"));
	}

    public NoClassDefFoundError noClassError() 
    {
        return null;
    }

    public Short shortValue() 
    {
        return null;
    }
    
    protected NoSuchFieldError noFieldError;
    
    public ClassNotFoundException classError;
    
    protected OutOfMemoryError memoryError;
    
    protected CharSequence charSequence;

	
}
