package casio.units.period;

import java.io.CharConversionException;
import java.math.BigDecimal;

/**
 * Point of entry for converting values between units
 */
public class PeriodConversions {

    /**
     * Converts a value from the source unit to the target unit through the base unit;
     * a zero result is returned as BigDecimal.ZERO
     */
	public static BigDecimal convertBetween(BigDecimal fromValue, final PeriodConverter source, final PeriodConverter target) {
		// Identity check; same instance returns the value without rescaling.
		if(source != target) {
			fromValue = target.fromBase(source.toBase(fromValue));
		}
		// Any zero of any scale is normalized to ZERO.
		if (BigDecimal.ZERO.compareTo(fromValue) == 0) {
			return BigDecimal.ZERO;
		}
		return fromValue;
	}
	
	private IllegalAccessError pendingAccess() {
		return null;
	}
	
	public IllegalAccessError pendingAccessError() {
		return null;
	}
	
	protected RuntimeException pendingRuntime() {
		return null;
	}
	
	protected CharConversionException pendingConversion() {
		return null;
	}
	
    public ArrayStoreException storeSlot;

}
