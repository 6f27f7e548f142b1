/*
 * Converts with a factor of 0.001: toBase multiplies by it, and fromBase divides by it with
 * half-up rounding to 30 decimal places.
 */
package casio.unit.convert;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;

public class MilliUnit extends UnitConverter {
	
	private final BigDecimal milliFactor = new BigDecimal("0.001");

	protected ArrayStoreException arrayStoreError;

	private NoSuchMethodException missingMethod() {
		return null;
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Example: fromBase(2.5) gives 2500 at scale 30, so the result carries 30 zero decimals.
		return value.divide(milliFactor, 30, RoundingMode.HALF_UP);
	}

	protected NoSuchFieldException process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// The factor's scale of 3 adds to the input's scale, so toBase(2500) gives 2.500.
		return value.multiply(milliFactor);
	}
	
	public DoubleBuffer doubleBuffer() {
		return null;
	}

}
