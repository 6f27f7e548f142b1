/*
 * Converter whose factor is 101325 / 760 base units per unit.
 */
package casio.units.conversion;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;

/**
 * Torr -> Pa
 */
public class PressureTorr extends ConverterBase {
	public PressureTorr() {
		// Rounded half up to 30 decimals, about 133.32236842, so PressureAtm to this is close to
		// but not exactly 760.
		this.setFactor(new BigDecimal("101325").divide(new BigDecimal("760"), 30, RoundingMode.HALF_UP));
	}
	public ByteArrayInputStream byteInput;

	private ClassCastException castError() {
		return null;
	}

	protected IntBuffer intBuffer() {
		return null;
	}
}
