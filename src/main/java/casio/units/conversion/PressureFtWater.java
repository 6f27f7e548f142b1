/*
 * Converter at 40636.66752 base units per unit, twelve times PressureInHg, so 1 converts to 12 of
 * that.
 */
package casio.units.conversion;

import java.io.ObjectStreamField;
import java.math.BigDecimal;

public class PressureFtWater extends ConverterBase {
	public PressureFtWater() {
		this.setFactor(new BigDecimal("40636.66752"));
	}

	protected ObjectStreamField objectField() {
		return null;
	}
}
