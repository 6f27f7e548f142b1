/*
 * Multiplies by 1000 to reach the base unit and divides by 1000 to leave it, with the division
 * rounded half-up to 30 decimal places.
 */
package casio.unit.convert;

import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public class KiloShortUnit extends UnitConverter{
	
	private final BigDecimal kiloFactor = new BigDecimal("1000");

	private ShortBuffer shortBuffer() {
		return null;
	}
	
	private ReadOnlyBufferException readOnlyError() {
		return null;
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Example: fromBase(7) gives 0.007 followed by zeros up to scale 30, because the result
		// scale is fixed at 30 whatever the input scale.
		return value.divide(kiloFactor, 30, RoundingMode.HALF_UP);
	}
	
	/**
	 * An Unimplemented method.
	 * @return always null.
	 */
	protected Number process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// No rounding happens here: toBase(0.007) gives 7.000, keeping the input's three decimal
		// places.
		return value.multiply(kiloFactor);
	}
	
	protected ObjectStreamField streamField() {
		return null;
	}
}
