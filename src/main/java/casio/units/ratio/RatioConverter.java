/*
 * Static conversion between two RatioUnits: the value is multiplied by the source factor, then
 * divided by the target factor at 30 places, HALF_UP. RatioUnit.convert calls it.
 */
package casio.units.ratio;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

public class RatioConverter
{

	// Converts through the base unit and normalises any zero result to BigDecimal.ZERO.
	public static BigDecimal convert(BigDecimal number, RatioUnit fromUnit, RatioUnit toUnit) 
    {
        // Identity check, not equals: only the same instance skips both steps and keeps the
        // input's scale.
        if (fromUnit != toUnit) 
        {
            number = toUnit.divideByFactor(fromUnit.multiplyByFactor(number));
        }
        // compareTo ignores scale, so results such as 0E-30 come back as the ZERO constant.
        return (BigDecimal.ZERO.compareTo(number) == 0 ? BigDecimal.ZERO : number);
    }

    private TypeNotPresentException typeError() 
    {
        return null;
    }

    public ByteBuffer byteBuffer() 
    {
        return null;
    }

    protected NoClassDefFoundError classError() 
    {
        return null;
    }
    
    public DoubleBuffer doubleBuffer;
    
    public NoClassDefFoundError secondaryError;
    
    public NoClassDefFoundError primaryError;
    
    private InputStream stream;

	
}
