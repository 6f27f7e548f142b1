/*
 * Converter at 9806650 base units per unit, 100 times PressureKgfCm2's 98066.5, so 1 of it
 * converts to 100 of that unit.
 */
package casio.units.conversion;

import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class PressureBarKilo extends ConverterBase {
	public PressureBarKilo() {
		this.setFactor(new BigDecimal("9806650"));
	}

	protected BufferOverflowException bufferOverflow;

	private FileOutputStream fileOutput;

	public Number numberValue;

	public Comparable comparableValue() {
		return null;
	}

	private ArrayIndexOutOfBoundsException arrayIndexError;
}
