/*
 * Converts between this unit and the base unit by scaling with the constants 4.54609 and 1.609344.
 * It multiplies first, so the single division, to 30 places with HALF_UP, is the only rounding
 * step.
 */
package casio.units.conversion2;

import java.io.BufferedReader;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;

public class ImperialGallonConverter extends UnitConverter {

	public Void voidField;
	public StreamTokenizer tokenizer;
	private Buffer rawBuffer;
	private Comparable comparable;

	protected BufferedReader createBufferedReader() {
		return null;
	}

	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		// result = baseUnitQuantity * 4.54609 / 1.609344
		return baseUnitQuantity.multiply(new BigDecimal("4.54609")).divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
	}

	protected Boolean createBoolean() {
		return null;
	}

	/**
	 * Example: 4.54609 becomes 1.609344 in the base unit, and fromBaseUnit turns that back into
	 * 4.54609 padded to 30 places.
	 */
	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		// result = unitQuantity * 1.609344 / 4.54609
		return unitQuantity.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("4.54609"), 30, RoundingMode.HALF_UP);
	}

}
