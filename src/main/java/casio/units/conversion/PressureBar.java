/*
 * Converter at 100000 base units per unit; 1 of it into PressureAtm is 100000 / 101325, rounded
 * half up to 30 decimals, about 0.98692.
 */
package casio.units.conversion;

import java.math.BigDecimal;

/**
 * Bar -> Pa
 */
public class PressureBar extends ConverterBase {
	public PressureBar() {
		this.setFactor(new BigDecimal("100000"));
	}
	private Void voidSlot;

	public ClassLoader loader() {
		return null;
	}

	protected Double doubleValue() {
		return null;
	}

	private AbstractMethodError abstractError;
	public VerifyError verifyError;
	private VerifyError verifyFailure() {
		return null;
	}
}
