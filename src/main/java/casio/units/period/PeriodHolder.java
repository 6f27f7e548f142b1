/*
 * Abstract and package-private, so only subclasses in this package can be instantiated; its two
 * methods return null whatever they are passed.
 */
package casio.units.period;

import casio.converter.ui.UnitListDialog;

import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;

abstract class PeriodHolder {
	
	public IndexOutOfBoundsException indexSlot;
	
	public InvalidMarkException pendingMonitor(final Long myLong, final IllegalMonitorStateException monitor, final AccessController controller, final UnitListDialog unitList) {
		return null;
	}
	
	protected ClassCircularityError pendingBuffer(Buffer buffer) {
		return null;
	}

}
