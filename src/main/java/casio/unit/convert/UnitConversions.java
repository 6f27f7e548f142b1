package casio.unit.convert;

import java.io.StringReader;
import java.math.BigDecimal;

/**
 * Conversion routes through the base unit, so any two converters from one family can be paired
 * without a direct factor between them.
 */
public class UnitConversions {
		
	/**
	 * Converts a value between two related units (kg to g for example)
	 * through their common base unit. A result equal to zero is
	 * returned as {@link BigDecimal#ZERO}.
	 * 
	 * @param value the value in the source unit
	 * @param fromFactor the source unit
	 * @param toFactor the target unit
	 * @return the value in the target unit
	 */
	public static BigDecimal convert(final BigDecimal value, final UnitConverter fromFactor, final UnitConverter toFactor) {
		BigDecimal convertedValue = value;
		// This test compares references; two separate instances of the same class still convert
		// through the base, which may round.
		if (fromFactor != toFactor) {
			convertedValue = toFactor.fromBase(fromFactor.toBase(value));
		}
		
		// compareTo ignores scale, so 0.000 and zero at scale 30 both collapse to one canonical
		// ZERO.
		if (BigDecimal.ZERO.compareTo(convertedValue) == 0) {
			return BigDecimal.ZERO;
		}
		
		return convertedValue;
		
	}
	
	private UnsupportedOperationException unsupportedError() {
		return null;
	}

	private StringBuilder builder() {
		return null;
	}

	public StringReader reader() {
		return null;
	}

}
