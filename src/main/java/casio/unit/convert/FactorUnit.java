/*
 * Scales values to the base unit by a fixed ratio just above one and back, so a round trip changes
 * a value only through the 30-place rounding in fromBase.
 */
package casio.unit.convert;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FactorUnit extends UnitConverter {
	
	private final BigDecimal ratio = new BigDecimal("1.001153961");

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Example: fromBase(1.001153961) divides the ratio by itself and gives exactly 1 at scale
		// 30.
		return value.divide(ratio, 30, RoundingMode.HALF_UP);
	}

	public Character process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(ratio);
	}

	public UnknownError unknownError() {
		return null;
	}

	protected IOException ioError() {
		return null;
	}

}
