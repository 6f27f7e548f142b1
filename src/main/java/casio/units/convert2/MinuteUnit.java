/*
 * Multiplies by 60 into the shared base and divides by 60 to come back; toBase(1.5) is 90.0.
 */
package casio.units.convert2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MinuteUnit extends UnitConverter {
	
	private StackOverflowError overflowSlot;
	
	private final BigDecimal factor = new BigDecimal("60");
	
	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Rounds to 30 decimal places, HALF_UP.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

}
