/*
 * The factor is degreesPerRadian times 10080, about 577541.457.
 */
package casio.units.period;

import java.math.BigDecimal;

public class DegreeWeekMinuteUnit extends PeriodConverter {
	
	public DegreeWeekMinuteUnit() {
		setFactor(degreesPerRadian.multiply(new BigDecimal("10080")));
	}

}
