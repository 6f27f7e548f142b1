/*
 * A RatioUnit with factor 745.69987158227022, so converting from Ratio746Unit (factor 746) gives
 * slightly more than the input, about 1.0004 per unit.
 */
package casio.units.ratio;

import java.io.InvalidClassException;
import java.math.BigDecimal;

public class Ratio745Unit extends RatioUnit 
{

    public Ratio745Unit() 
	{
		super.setFactor(new BigDecimal("745.69987158227022"));
	}
    
    public InvalidClassException invalidClassError() 
    {
        return null;
    }

    public StringBuffer buffer;
    
    protected CharSequence charSequenceField;

}
