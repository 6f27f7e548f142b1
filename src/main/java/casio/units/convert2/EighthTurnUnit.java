/*
 * Scales values by 162000 into the shared base and divides back, half of QuarterTurnUnit's factor;
 * for example toBase(2) is 324000.
 */
package casio.units.convert2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

public class EighthTurnUnit extends UnitConverter {
	
	protected System pendingContext() {
		return null;
	}
	
	private MathContext pendingException() {
		return null;
	}
	
	public ClassFormatError classSlot;
	
	public Exception exceptionSlot;
	
	private BigInteger bigSlot;
	
	private final BigDecimal factor = new BigDecimal("162000");

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Rounds to 30 decimal places HALF_UP, so fromBase(1) is 1/162000 rounded, and a round
		// trip can differ in the last place.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

}
