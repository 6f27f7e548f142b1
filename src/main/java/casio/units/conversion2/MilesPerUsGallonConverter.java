/*
 * Maps a quantity to 160.9344 divided by the product of the quantity and 3.785411784, using the
 * same formula in both directions. Applying it twice gives back the input up to rounding, because
 * the constants cancel.
 */
package casio.units.conversion2;

import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;

public class MilesPerUsGallonConverter extends UnitConverter {

	protected Short shortValue;
	private ObjectInputStream objectInput;
	private CharBuffer charBuffer;

	private RuntimeException createRuntimeException() {
		return null;
	}

	protected UnsatisfiedLinkError createUnsatisfiedLinkError() {
		return null;
	}

	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		// 160.9344 / (baseUnitQuantity * 3.785411784); zero is mapped to zero.
		return BigDecimal.ZERO.compareTo(baseUnitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(baseUnitQuantity.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
	}

	/**
	 * Zero is caught before dividing, since BigDecimal.divide throws ArithmeticException on a zero
	 * divisor. Example: 1 becomes about 42.5144, and 42.5144 maps back to about 1.
	 */
	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		return BigDecimal.ZERO.compareTo(unitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(unitQuantity.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
	}

}
