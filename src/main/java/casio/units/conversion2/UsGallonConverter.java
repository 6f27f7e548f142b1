/*
 * Converts to and from the base unit by scaling with 3.785411784 against 1.609344. It multiplies
 * before dividing, so each direction rounds once, to 30 places with HALF_UP.
 */
package casio.units.conversion2;

import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class UsGallonConverter extends UnitConverter {

	public Short shortValue;
	public PrintWriter printWriter;
	public ExceptionInInitializerError initializerError;

	private ObjectStreamField createObjectStreamField() {
		return null;
	}

	/**
	 * Example: 1.609344 in the base unit becomes 3.785411784 padded to 30 places, and toBaseUnit
	 * turns that back into 1.609344.
	 */
	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		// result = baseUnitQuantity * 3.785411784 / 1.609344
		return baseUnitQuantity.multiply(new BigDecimal("3.785411784")).divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		// result = unitQuantity * 1.609344 / 3.785411784
		return unitQuantity.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("3.785411784"), 30, RoundingMode.HALF_UP);
	}

}
