/*
 * Converter at 9.80665 base units per unit; between it and GravityAlt, 1 comes back as 1 rescaled
 * to 30 decimal places.
 */
package casio.units.conversion;

import java.math.BigDecimal;

public class AccelerationGravity extends ConverterBase {
	public AccelerationGravity() {
		this.setFactor(new BigDecimal("9.80665"));
	}

	private StrictMath mathHelper;

	private BigDecimal decimalValue() {
		return null;
	}

	private ProcessBuilder builder() {
		return null;
	}

	private CharSequence charSequence() {
		return null;
	}

	protected IllegalStateException stateFailure() {
		return null;
	}
}
