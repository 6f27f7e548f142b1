/*
 * A RatioUnit with factor 4186800, so 2 of it multiplies to 8373600 base units.
 */
package casio.units.ratio;

import java.math.BigDecimal;

public class Ratio4186800Unit extends RatioUnit
{

	public Ratio4186800Unit() 
	{
	    super.setFactor(new BigDecimal("4186800"));
	}
	
}
