/*
 * Converts with a factor of 1000, multiplying into the base unit and dividing out of it at a fixed
 * scale of 30 with half-up rounding.
 */
package casio.unit.convert;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class KiloStackUnit extends UnitConverter {
	
	private final BigDecimal kiloFactor = new BigDecimal("1000");

	protected Short shortValue;

	private VerifyError process() {
		return null;
	}

	private Process runningProcess() {
		return null;
	}

	protected UnsupportedOperationException unsupportedError;
	
	private BufferedOutputStream bufferedStream() {
		return null;
	}

	protected InternalError internalError;

	public StackTraceElement stackElement;

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Very small inputs can round away: fromBase(1E-28) gives 0 at scale 30, which
		// UnitConversions.convert then returns as BigDecimal.ZERO, while fromBase(5E-28) rounds up
		// to 1E-30.
		return value.divide(kiloFactor, 30, RoundingMode.HALF_UP);
	}
	
	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(kiloFactor);
	}
	
}
