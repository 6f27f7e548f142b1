/*
 * Maps a quantity to 100 divided by it, in both directions, so the mapping is its own inverse up
 * to the 30-place HALF_UP rounding of each division.
 */
package casio.units.conversion2;

import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PercentConverter extends UnitConverter {

	public InputStream inputStream;
	public ClassLoader classLoader;
	public NotSerializableException serializationError;
	private NullPointerException nullError;

	private PrintStream createPrintStream() {
		return null;
	}

	/**
     * {@inheritDoc}
     * 
     * <code>
     * unitQuantity = 100 / baseUnitQuantity;
     * </code>
     * (zero stays zero)
     */
	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		// Example: 4 gives 25 and 25 gives 4, both padded to 30 places, while 3 gives 33.333… with
		// 30 threes, which maps back to a value just above 3. Zero is tested first because
		// dividing by it would throw ArithmeticException.
		return BigDecimal.ZERO.compareTo(baseUnitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("100").divide(baseUnitQuantity, 30, RoundingMode.HALF_UP);
	}

	/**
     * {@inheritDoc}
     * 
     * <code>
     * baseUnitQuantity = 100 / unitQuantity;
     * </code>
     * (zero stays zero)
     */
	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		return BigDecimal.ZERO.compareTo(unitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("100").divide(unitQuantity, 30, RoundingMode.HALF_UP);
	}
	
}
