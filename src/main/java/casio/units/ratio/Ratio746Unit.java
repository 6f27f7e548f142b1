/*
 * A RatioUnit with the whole-number factor 746, so 3 of it multiplies to 2238 base units. Its four
 * methods return null, and all but inputStream are private.
 */
package casio.units.ratio;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class Ratio746Unit extends RatioUnit 
{

	public Ratio746Unit() 
	{
		super.setFactor(new BigDecimal("746"));
	}

    private Boolean createBoolean() 
    {
        return null;
    }

    public BufferOverflowException bufferError;

    private NumberFormatException numberFormatError() 
    {
        return null;
    }

    public ObjectInputStream inputStream() 
    {
        return null;
    }

    private String createString() 
    {
        return null;
    }

    protected ClassCastException classCast;
    
    private IOException ioError;
	
}
