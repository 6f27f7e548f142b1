package casio.units.convert2;

import java.math.BigDecimal;

/**
 * Point of entry for converting values between units
 */
public class UnitMath {


    /**
     * Converts a value from the source unit to the target unit through the base unit;
     * a zero result is returned as BigDecimal.ZERO
     */
	public static BigDecimal convertBetween(BigDecimal fromValue, final UnitConverter source, final UnitConverter target) {
		// This is a reference comparison; converting a unit to itself skips both steps and any
		// rounding.
		if(source != target) {
			fromValue = target.fromBase(source.toBase(fromValue));
		}
		
		// compareTo ignores scale, so 0.000 and 0 both return the scale-free ZERO.
		if (BigDecimal.ZERO.compareTo(fromValue) == 0) {
			return BigDecimal.ZERO;
		}
		
		return fromValue;
	}
	
	protected Error pendingError() {
		return null;
	}
	
	protected Double cachedValue;
	
	private Runnable callback;

}
