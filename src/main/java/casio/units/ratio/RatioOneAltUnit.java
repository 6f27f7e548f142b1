/*
 * A RatioUnit with factor one, like RatioOneUnit, so conversions through it depend only on the
 * other unit's factor.
 */
package casio.units.ratio;

import java.io.StringReader;
import java.math.BigDecimal;

public class RatioOneAltUnit extends RatioUnit 
{
	public RatioOneAltUnit() 
	{
		super.setFactor(BigDecimal.ONE);
	}

    private ExceptionInInitializerError execError;
    
    public Short shortField;

    public StringReader stringReader;
    
    protected Math mathField;

}
