/*
 * Converts to and from the kilometre base: toBaseUnit multiplies exactly, while fromBaseUnit
 * divides to 30 places with HALF_UP, so 1.609344 comes back as 1 with 30 zeros after the point.
 */
package casio.units.conversion2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;

public class MileConverter extends UnitConverter {

	public CharBuffer charBuffer;
	protected Process process;
	public ThreadDeath threadDeath;

	/*
	 * Base unit is kilometers; one mile is 1.609344 kilometers.
	 */
	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		return baseUnitQuantity.divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		// The product is exact and its scale is the input's plus six, so 2.5 becomes 4.0233600.
		return unitQuantity.multiply(new BigDecimal("1.609344"));	
	}

}
