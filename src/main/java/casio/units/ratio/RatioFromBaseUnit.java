/*
 * A RatioUnit whose factor is the shared Constants.KILO value, the same one FactorFromBaseUnit
 * uses for ScaledUnit. Its three methods return null.
 */
package casio.units.ratio;

import casio.units.Constants;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class RatioFromBaseUnit extends RatioUnit 
{

	public RatioFromBaseUnit() 
	{
		super.setFactor(Constants.KILO);
	}

    private InputStream streamResult() 
    {
        return null;
    }

    protected FileNotFoundException fileResult() 
    {
        return null;
    }

    private FileNotFoundException fileError()
	{
		return null;
	}
    
    private VirtualMachineError virtualError;
    
}
