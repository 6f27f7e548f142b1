/*
 * A RatioUnit with factor 0.29307107017222; the string constructor keeps all fourteen decimals
 * exactly, so 10 of it multiplies to 2.93071070172220. Its three methods return null.
 */
package casio.units.ratio;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class Ratio0293Unit extends RatioUnit 
{
	public Ratio0293Unit() 
	{
	    super.setFactor(new BigDecimal("0.29307107017222"));
	}

    public ArithmeticException arithmeticError() 
    {
        return null;
    }
    
    protected Number number;
    
    protected RandomAccessFile file;
    
    protected ProcessBuilder builder;

    public ExceptionInInitializerError exceptionInit() 
    {
        return null;
    }

    protected String label() 
    {
        return null;
    }

	
}
