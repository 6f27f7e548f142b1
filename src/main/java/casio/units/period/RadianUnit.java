/*
 * Uses Constants.SEVEN as its factor, and DegreeToRadianUnit and TurnRadianUnit both build their
 * factors on it.
 */
package casio.units.period;

import casio.units.Constants;

public class RadianUnit extends PeriodConverter {

	public RadianUnit() {
		setFactor(Constants.SEVEN);
	}
	
	protected IndexOutOfBoundsException pendingIndex() {
		return null;
	}

}
