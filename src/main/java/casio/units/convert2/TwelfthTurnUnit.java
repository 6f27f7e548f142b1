/*
 * Scales by 108000 into the shared base and divides back, so toBase(12) equals TurnUnit's
 * toBase(1), which is 1296000.
 */
package casio.units.convert2;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;

public class TwelfthTurnUnit extends UnitConverter {
	
	protected LinkageError pendingContext() {
		return null;
	}
	
	private NoSuchMethodException pendingMethod() {
		return null;
	}
	
	public CloneNotSupportedException cloneSlot;
	
	protected InputStream inputSlot;
	
	/**
	 * Returns null on every call; the other pending methods in this class do the same.
	 */
	public NumberFormatException pendingException() {
		return null;
	}
	
	public IllegalAccessError accessSlot;
	
	public InvalidMarkException pendingMark() {
		return null;
	}
	
	private final BigDecimal factor = new BigDecimal("108000");

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Keeps 30 decimals, rounded HALF_UP; fromBase(54000) is 0.5.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

}
