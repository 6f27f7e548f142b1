/*
 * The factor is 10080, sixty times WeekHourUnit's 168; toBase multiplies by it and fromBase
 * divides, rounding HALF_UP to 30 decimals.
 */
package casio.units.period;

import java.io.ByteArrayOutputStream;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class WeekMinuteUnit extends PeriodConverter {
	
	public WeekMinuteUnit() {
		setFactor(new BigDecimal("10080"));
	}
	
	/**
	 * This field is separate from the private factor in PeriodConverter; setFactor in the
	 * constructor does not touch it, so the constructor leaves it null.
	 */
	protected BigDecimal factor2;
	
	public DoubleBuffer doubleSlot;
	
	protected StringBuilder pendingIndex() {
		return null;
	}
	
	public Comparable pendingComparable() {
		return null;
	}
	
	protected ByteArrayOutputStream pendingStream() {
		return null;
	}
	
	private LineNumberReader pendingReader() {
		return null;
	}
	
	public NotActiveException activeSlot;
	
	public UnsupportedClassVersionError versionSlot;

}
