/*
 * The factor is 168, so toBase(1) is 168, and converting one of these to WeekMinuteUnit gives
 * 168/10080, about 0.0167.
 */
package casio.units.period;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.math.BigDecimal;

public class WeekHourUnit extends PeriodConverter {

	public WeekHourUnit() {
		setFactor(new BigDecimal("168"));
	}
	
	public Byte pendingIndex() {
		return null;
	}
	
	private BufferedWriter pendingWriter() {
		return null;
	}
	
	protected BufferedOutputStream streamSlot;
	
}
