/*
 * Converts by multiplying by a fixed ratio into the base unit and dividing by it out of the base
 * unit, with half-up rounding to 30 places.
 */
package casio.unit.convert;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RatioUnit extends UnitConverter {
	
	private final BigDecimal ratio = new BigDecimal("1729.994044");

	private NegativeArraySizeException negativeSizeError;

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		return value.divide(ratio, 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// Example: toBase(1) gives 1729.994044 exactly.
		return value.multiply(ratio);
	}

}
