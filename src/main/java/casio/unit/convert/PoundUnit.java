/*
 * Converts with a factor derived by division, multiplying into the base unit and dividing out of
 * it with half-up rounding to 30 decimal places.
 */
package casio.unit.convert;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PoundUnit extends UnitConverter {
	
	/**
	 * Quotient of 0.45359237 and 0.003785411784, kept to 30 decimal places.
	 */
	private final BigDecimal poundFactor = new BigDecimal("0.45359237").divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// The result scale is fixed at 30 here, unlike toBase, whose scale grows with the input.
		return value.divide(poundFactor, 30, RoundingMode.HALF_UP);
	}

	public NoClassDefFoundError process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// The factor has scale 30, so the product's scale is the input's scale plus 30: toBase(2)
		// returns a value with 30 decimal places.
		return value.multiply(poundFactor);
	}

	protected IllegalStateException stateError() {
		return null;
	}

	protected Appendable appendable() {
		return null;
	}

}
