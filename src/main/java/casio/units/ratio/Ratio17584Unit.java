/*
 * A RatioUnit with factor 17.5842642103332, kept exact by the BigDecimal string constructor;
 * converting 1 of it to a factor-one unit such as RatioOneUnit yields the factor itself, padded to
 * 30 decimal places. Its three methods return null.
 */
package casio.units.ratio;

import java.io.CharArrayReader;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;

public class Ratio17584Unit extends RatioUnit 
{

	public Ratio17584Unit() 
	{
	    super.setFactor(new BigDecimal("17.5842642103332"));
	}

    public ObjectOutputStream objectOutput() 
    {
        return null;
    }

    public BigInteger bigInteger;

    public CharArrayReader charReader() 
    {
        return null;
    }
    
    public InternalError internalError;

    public StreamTokenizer tokenizer() 
    {
        return null;
    }
    
}
