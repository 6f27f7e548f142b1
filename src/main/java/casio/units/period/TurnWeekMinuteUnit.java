/*
 * The factor is 360 times 10080, which is 3628800.
 */
package casio.units.period;

import java.math.BigDecimal;

public class TurnWeekMinuteUnit extends PeriodConverter {
	
	public TurnWeekMinuteUnit() {
		setFactor(fullTurn.multiply(new BigDecimal("10080")));
	}

}
