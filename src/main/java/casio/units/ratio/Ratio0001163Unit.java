/*
 * A RatioUnit with factor 0.001163, so 1000 of it multiplies to 1.163000 base units;
 * bigIntegerResult returns null.
 */
package casio.units.ratio;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Ratio0001163Unit extends RatioUnit 
{

	public Ratio0001163Unit() 
	{
	    super.setFactor(new BigDecimal("0.001163"));
	}

    public BigInteger bigIntegerResult() 
    {
        return null;
    }

}
