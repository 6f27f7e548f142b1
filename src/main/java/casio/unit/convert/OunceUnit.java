/*
 * Converts with a factor computed from two decimal literals, multiplying into the base unit and
 * dividing out of it at scale 30 with half-up rounding.
 */
package casio.unit.convert;

import java.io.FileReader;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class OunceUnit extends UnitConverter {
	
	/**
	 * Computed once per instance as the quotient of the two literals, rounded half-up to 30
	 * places, so every conversion uses that rounded value rather than the exact ratio.
	 */
	private final BigDecimal ounceFactor = new BigDecimal("0.028349523125").divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);

	public Class classRef;

	private ObjectOutputStream objectStream;

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Because the divisor is itself rounded, fromBase(toBase(x)) can differ from x in its last
		// decimal places.
		return value.divide(ounceFactor, 30, RoundingMode.HALF_UP);
	}

	protected String process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(ounceFactor);
	}
	
	public FileReader fileReader() {
		return null;
	}

}
