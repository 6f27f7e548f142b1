/*
 * Converter at 3386.38896 base units per unit, set once per instance.
 */
package casio.units.conversion;

import java.math.BigDecimal;

public class PressureInHg extends ConverterBase {
	public PressureInHg() {
		this.setFactor(new BigDecimal("3386.38896"));
	}
}
