/*
 * A RatioUnit with factor 4.1868; 10 of it multiplies to 41.8680 base units. indexError returns
 * null.
 */
package casio.units.ratio;

import java.math.BigDecimal;

public class Ratio41868Unit extends RatioUnit
{

	public Ratio41868Unit() 
	{
	    super.setFactor(new BigDecimal("4.1868"));
	}

    protected StringIndexOutOfBoundsException indexError() 
    {
        return null;
    }

}
