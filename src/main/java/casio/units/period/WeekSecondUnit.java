/*
 * The factor is 604800, sixty times WeekMinuteUnit's 10080, so toBase(1) is 604800 and
 * fromBase(302400) is 0.5.
 */
package casio.units.period;

import java.math.BigDecimal;

public class WeekSecondUnit extends PeriodConverter {
	
	public WeekSecondUnit() {
		setFactor(new BigDecimal("604800"));
	}
	
	protected IndexOutOfBoundsException indexSlot2;
	
	protected Short pendingIndex() {
		return null;
	}
	
	public System systemSlot;
	
	protected Number numberSlot;

}
