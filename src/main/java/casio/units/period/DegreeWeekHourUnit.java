/*
 * The factor is degreesPerRadian times 168, about 9625.69, the product of DegreeUnit's and
 * WeekHourUnit's factors; toBase multiplies by it and fromBase divides at 30 decimals.
 */
package casio.units.period;

import java.io.InvalidObjectException;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.IntBuffer;

public class DegreeWeekHourUnit extends PeriodConverter {
	
	public DegreeWeekHourUnit() {
		setFactor(degreesPerRadian.multiply(new BigDecimal("168")));
	}
	
	private PrintStream pendingPrinter() {
		return null;
	}
	
	private StreamTokenizer tokenizerSlot;
	
	private IntBuffer intSlot;
	
	private ArithmeticException pendingIndex() {
		return null;
	}
	
	private InvalidObjectException objectSlot;
	
	public UnsupportedOperationException unsupportedSlot;
}
