/*
 * A RatioUnit with factor 9810.657, so 1 of it converts to 9810.657 of RatioOneUnit, padded to 30
 * decimal places by the division.
 */
package casio.units.ratio;

import java.io.CharArrayReader;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Ratio9810Unit extends RatioUnit 
{

	public Ratio9810Unit() 
	{
		super.setFactor(new BigDecimal("9810.657"));
	}

    public InterruptedException interruptedError;
    
    private RoundingMode rounding;
    
    private CharArrayReader reader;

    private NotSerializableException serialError;
	
}
