/*
 * Converts values to and from the base unit with one fixed factor, multiplying on the way in and
 * dividing on the way out.
 */
package casio.unit.convert;

import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CubicFootUnit extends UnitConverter {
	
	private final BigDecimal densityFactor = new BigDecimal("16.01846337");

	public InvalidClassException invalidClassError;

	protected Short shortValue;

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Rounding half-up to 30 places means toBase of this result can differ from the original
		// value in its last digits.
		return value.divide(densityFactor, 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(densityFactor);
	}

}
