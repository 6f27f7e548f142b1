/*
 * Converts with a fixed ratio of 27679.90471: toBase multiplies exactly, and fromBase divides and
 * rounds half-up to 30 decimal places.
 */
package casio.unit.convert;

import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RatioLineUnit extends UnitConverter {
	
	private final BigDecimal ratio = new BigDecimal("27679.90471");

	public IllegalAccessError illegalAccessError;

	private IllegalAccessException illegalAccessException;
	
	private LineNumberReader lineReader() {
		return null;
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Example: fromBase(27679.90471) divides the ratio by itself and gives 1 at scale 30.
		return value.divide(ratio, 30, RoundingMode.HALF_UP);
	}

	protected AbstractMethodError process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// Example: toBase(2) gives 55359.80942, keeping the ratio's five decimal places.
		return value.multiply(ratio);
	}

	protected IOException ioError() {
		return null;
	}

}
