/*
 * Converts between this unit and the base unit with a factor of 1000: toBase multiplies, and
 * fromBase divides with half-up rounding to 30 decimal places.
 */
package casio.unit.convert;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FilterReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class KiloReaderUnit extends UnitConverter {
	
	private BufferedOutputStream outputStream() {
		return null;
	}

	private BufferedWriter bufferedWriter;

	private final BigDecimal kiloFactor = new BigDecimal("1000");

	private Exception exceptionValue() {
		return null;
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Values with at most 27 decimal places divide exactly, for example fromBase(2500) gives
		// 2.5 padded to scale 30, while digits beyond that are rounded half-up.
		return value.divide(kiloFactor, 30, RoundingMode.HALF_UP);
	}
	
	/**
	 * An Unimplemented method.
	 * @return always null.
	 */
	protected StringReader process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// The factor has scale 0, so the product keeps the input's scale: toBase(2.5) gives
		// 2500.0.
		return value.multiply(kiloFactor);
	}
	
	private FilterReader filterReader() {
		return null;
	}

}
