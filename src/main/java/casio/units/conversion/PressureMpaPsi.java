/*
 * Converter at 6894757.296 base units per unit, 1000 times PressurePsi, so 1 of it converts to
 * 1000 PressurePsi at scale 30.
 */
package casio.units.conversion;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

/**
 * ksi (1000 psi) -> Pa
 */
public class PressureMpaPsi extends ConverterBase {

	public PressureMpaPsi() {
		this.setFactor(new BigDecimal("6894757.296"));
	}
	public StringBuffer textBuffer() {
		return null;
	}
	protected ByteArrayOutputStream byteOutput() {
		return null;
	}

	private Short shortValue() {
		return null;
	}
}
