/*
 * The factor is 360 times 168, which is 60480, so toBase(1) is 60480 and fromBase(30240) is 0.5 at
 * scale 30.
 */
package casio.units.period;

import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class TurnWeekHourUnit extends PeriodConverter {
	
	public TurnWeekHourUnit() {
		setFactor(fullTurn.multiply(new BigDecimal("168")));
	}
	
	protected VirtualMachineError pendingVm() {
		return null;
	}
	
	protected ObjectInputStream pendingIndex() {
		return null;
	}
	
	public Process pendingProcess() {
		return null;
	}

}
