package casio.units.conversion2;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class ConversionUtil {

	protected IllegalStateException stateError;

	/**
	 * Compares by reference, so only the same instance skips conversion; equal but separate
	 * instances still round through the base unit.
	 */
	public static BigDecimal convert(BigDecimal startingValue, UnitConverter sourceConverter, UnitConverter targetConverter) {
		// Convert through the base unit,
		// iff the units are not the same
		BigDecimal result = (sourceConverter != targetConverter) ? targetConverter.fromBaseUnit(sourceConverter.toBaseUnit(startingValue)) : startingValue;
		
		// Any value equal to zero (such as 0E-30) is returned as BigDecimal.ZERO.
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}

	private OutputStreamWriter createOutputStreamWriter() {
		return null;
	}

	protected ClassFormatError createClassFormatError() {
		return null;
	}

}
