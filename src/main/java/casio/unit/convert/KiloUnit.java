/*
 * Converts with a factor of 1000, where toBase keeps full precision and fromBase rounds half-up to
 * 30 decimal places.
 */
package casio.unit.convert;

import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class KiloUnit extends UnitConverter {
	
	private final BigDecimal kiloFactor = new BigDecimal("1000");
	
	private MathContext mathContext;

	public ClassCircularityError circularityError;

	public InstantiationError instantiationError;

	protected InvalidClassException invalidClassException;

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// HALF_UP rounds ties away from zero, so negative values mirror positive ones; for example
		// fromBase(-1500) gives -1.5 at scale 30.
		return value.divide(kiloFactor, 30, RoundingMode.HALF_UP);
	}

	public BigDecimal process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// Multiplication is exact here, so no digits of the input are lost.
		return value.multiply(kiloFactor);
	}

}
