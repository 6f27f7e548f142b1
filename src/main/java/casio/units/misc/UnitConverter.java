/*
 * Static conversion between two ScaledUnits: the value is multiplied by the source factor, then
 * divided by the target factor at 30 places.
 */
package casio.units.misc;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverter
{

	// Converts through the base unit and normalises any zero result to BigDecimal.ZERO.
	public static BigDecimal convertDecimal(BigDecimal number, ScaledUnit fromUnit, ScaledUnit toUnit) 
    {
        // Same instance means no arithmetic and the input keeps its scale; otherwise, from factor
        // 10 to factor 1000, 5 becomes 50, then 0.05 padded to 30 places.
        if (fromUnit != toUnit) 
        {
            number = toUnit.divideByFactor(fromUnit.multiplyByFactor(number));
        }
        // compareTo ignores scale, so a zero such as 0E-30 also returns the ZERO constant.
        return (BigDecimal.ZERO.compareTo(number) == 0 ? BigDecimal.ZERO : number);
    }

    public Long longValue() 
    {
        return null;
    }
    
    protected Integer integerValue;
    
    protected RoundingMode rounding;

}
