/*
 * Scales by 1296000 into the shared base and divides back; the quarter, sixth, eighth and twelfth
 * units use 1296000 divided by 4, 6, 8 and 12.
 */
package casio.units.convert2;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class TurnUnit extends UnitConverter {
	
	/**
	 * Like the other pending methods in this class, it returns null on every call.
	 */
	public InvalidObjectException pendingContext() {
		return null;
	}
	
	private StackTraceElement pendingTrace() {
		return null;
	}
	
	protected CharArrayWriter pendingException() {
		return null;
	}
	
	private FilterWriter pendingWriter() {
		return null;
	}
	
	public CharArrayReader readerSlot;
	
	public Double doubleSlot;
	
	private NoSuchMethodException methodSlot;
	
	private final BigDecimal factor = new BigDecimal("1296000");

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// fromBase(648000) gives 0.5 at scale 30, rounded HALF_UP.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

}
