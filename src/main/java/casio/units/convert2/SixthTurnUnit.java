/*
 * Scales by 216000 into the shared base and divides back; 216000 is one sixth of TurnUnit's
 * 1296000, so toBase(6) equals TurnUnit's toBase(1).
 */
package casio.units.convert2;

import java.io.File;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class SixthTurnUnit extends UnitConverter {
	
	protected File pendingContext() {
		return null;
	}
	
	protected NoSuchMethodException pendingException() {
		return null;
	}
	
	protected StreamTokenizer tokenizerSlot;
	
	protected ArrayIndexOutOfBoundsException indexSlot;
	
	private final BigDecimal factor = new BigDecimal("216000");

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// The division rounds HALF_UP at 30 decimals, so fromBase(1) is 1/216000 rounded.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

}
