/*
 * The factor is degreesPerRadian times 604800, about 34652487.45, which is 60 times
 * DegreeWeekMinuteUnit's factor; converting 1 of this unit to DegreeWeekMinuteUnit gives exactly
 * 60.
 */
package casio.units.period;

import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class DegreeWeekSecondUnit  extends PeriodConverter {
	
	public DegreeWeekSecondUnit() {
		setFactor(degreesPerRadian.multiply(new BigDecimal("604800")));
	}
	
	protected ClassCircularityError pendingCircularity() {
		return null;
	}
	
	protected InstantiationException instantiationSlot;
	
	protected AssertionError pendingIndex() {
		return null;
	}
	
	private ShortBuffer shortSlot;
	
	public StringBuilder builderSlot;

}
