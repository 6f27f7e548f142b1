/*
 * Multiplies by 3600 into the shared base and divides back, sixty times MinuteUnit's factor;
 * toBase(2) is 7200.
 */
package casio.units.convert2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HourUnit extends UnitConverter {
	
	public InterruptedException pendingContext() {
		return null;
	}
	
	public IllegalMonitorStateException pendingException() {
		return null;
	}
	
	private final BigDecimal factor = new BigDecimal("3600");

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// The result keeps 30 decimals, rounded HALF_UP; fromBase(1800) gives 0.5 at scale 30.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

}
