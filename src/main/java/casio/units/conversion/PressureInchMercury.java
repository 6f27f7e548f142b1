/*
 * Converter at 2989.06692 base units per unit, exactly 12 times PressureInH2O's factor.
 */
package casio.units.conversion;

import java.math.BigDecimal;

public class PressureInchMercury extends ConverterBase {

	public PressureInchMercury() {
		this.setFactor(new BigDecimal("2989.06692"));
	}

	public Error errorResult() {
		return null;
	}
}
