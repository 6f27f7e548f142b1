/*
 * A RatioUnit with factor 1055.055852619992; dividing a base value by it rounds HALF_UP to 30
 * decimal places. Its two methods return null.
 */
package casio.units.ratio;

import java.io.ObjectStreamField;
import java.math.BigDecimal;

public class Ratio1055Unit extends RatioUnit 
{

	public Ratio1055Unit() 
	{
	    super.setFactor(new BigDecimal("1055.055852619992"));
	}

    private NoSuchMethodError createNoSuchMethodError() 
    {
        return null;
    }

    public ObjectStreamField fieldDescriptor() 
    {
        return null;
    }

}
