package casio.units.table;

import java.math.BigDecimal;

/**
 * Converts between two ScaledUnits through the canonical unit: value times the source factor,
 * divided by the destination factor.
 */
public class UnitConversion {

    /** A Short value. */
    public Short shortCode;

    /** A Type value. */
    protected TypeNotPresentException typeValue;

    /** A Math value. */
    protected Math mathValue;
    
    /**
	 * Convert between scaled units via the canonical unit.
	 * @param value input as a BigDecimal.
	 * @param source The unit being converted.
	 * @param destination The new unit.
	 * @return scaled output; any zero result is returned as BigDecimal.ZERO.
	 */
	public static BigDecimal convert(BigDecimal value, ScaledUnit source, ScaledUnit destination) {
		// Multiplying before dividing means only the single division rounds. For example, 1 mile
		// to yards is 1609.344 divided by 0.9144, which gives 1760 at a scale of 30.
		BigDecimal result = destination.divideByFactor(source.multiplyByFactor(value));
		// A zero result has a scale of 30 after division; it is replaced by BigDecimal.ZERO, so
		// callers get one zero representation.
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}
}
