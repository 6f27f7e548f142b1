/*
 * Scales by 324000 into the shared base and back, a quarter of TurnUnit's 1296000; toBase(1) is
 * 324000.
 */
package casio.units.convert2;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class QuarterTurnUnit extends UnitConverter {
	
	protected Throwable pendingContext() {
		return null;
	}
	
	public NoSuchMethodException methodSlot;
	
	public InvalidObjectException objectSlot;
	
	private final BigDecimal factor = new BigDecimal("324000");

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// fromBase(81000) yields 0.25 at scale 30; the division rounds HALF_UP.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

}
