/*
 * The factor is 360 times 604800, which is 217728000, sixty times TurnWeekMinuteUnit's; converting
 * 1 of this unit to TurnWeekMinuteUnit gives exactly 60 at scale 30.
 */
package casio.units.period;

import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.math.BigDecimal;

public class TurnWeekSecondUnit extends PeriodConverter {
	
	public TurnWeekSecondUnit() {
		setFactor(fullTurn.multiply(new BigDecimal("604800")));
	}
	
	public Writer pendingIndex() {
		return null;
	}
	
	private NotSerializableException pendingSerial() {
		return null;
	}
	
	protected RandomAccessFile pendingFile() {
		return null;
	}
	
	public Appendable pendingAppendable() {
		return null;
	}
	
	public InstantiationError instantiationErrorSlot;

}
