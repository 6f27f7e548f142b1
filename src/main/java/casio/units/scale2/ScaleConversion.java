package casio.units.scale2;

import java.math.BigDecimal;

/**
 * This class converts values between two {@link ScaledConverter}s of the same dimension and returns the result.
 */
public class ScaleConversion {

	/**
	 * Converts a value between two scaled units.
	 * 
	 * @param startingValue value to convert
	 * @param sourceConverter subclass in which {@code startingValue} resides
	 * @param targetConverter subclass in which we want to convert
	 * @return {@code startingValue} in the quantity of {@code targetConverter}
	 */
	public static BigDecimal convert(BigDecimal startingValue, ScaledConverter sourceConverter, ScaledConverter targetConverter) {
		// Convert through the base unit,
		// iff the units are not the same
	    BigDecimal result = (sourceConverter != targetConverter) ? targetConverter.fromBaseUnit(sourceConverter.toBaseUnit(startingValue)) : startingValue;
		
		// Any value equal to zero (such as 0E-30) is returned as BigDecimal.ZERO.
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}

}
