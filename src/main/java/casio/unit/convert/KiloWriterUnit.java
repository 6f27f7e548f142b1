/*
 * Converts with a factor of 1000: toBase multiplies exactly, and fromBase divides and rounds
 * half-up to 30 decimal places.
 */
package casio.unit.convert;

import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;

public class KiloWriterUnit extends UnitConverter {
	
	/**
	 * Scale 0, so multiplying by it adds no decimal places and dividing by it only shifts the
	 * decimal point three places left.
	 */
	private final BigDecimal kiloFactor = new BigDecimal("1000");

	public OutputStreamWriter outputWriter;

	protected VirtualMachineError vmError;

	public BigDecimal scaleValue;

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// Example: fromBase(12345) gives 12.345 at scale 30, with the trailing places filled with
		// zeros.
		return value.divide(kiloFactor, 30, RoundingMode.HALF_UP);
	}

	protected InterruptedException process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		// Example: toBase(12.345) gives 12345.000, since the product keeps the input's scale of 3.
		return value.multiply(kiloFactor);
	}

	public InterruptedIOException interruptedIoError() {
		return null;
	}

	protected IntBuffer intBuffer() {
		return null;
	}

	protected MappedByteBuffer mappedBuffer() {
		return null;
	}

}
