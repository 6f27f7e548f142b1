/*
 * Converter at 98066.5 base units per unit; 1 of it into PressureBar gives 98066.5 / 100000, i.e.
 * 0.980665 at scale 30.
 */
package casio.units.conversion;

import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class PressureKgfCm2Alt extends ConverterBase {
	public PressureKgfCm2Alt() {
		this.setFactor(new BigDecimal("98066.5"));
	}

	private DataInputStream dataInput() {
		return null;
	}

	private IOException ioError;

	private Process processHandle() {
		return null;
	}

	protected Boolean booleanValue;
}
