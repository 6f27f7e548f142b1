/*
 * Converter at 1333.224 base units per unit, ten times PressureHpa and 10000 times
 * PressureMmHgTenth.
 */
package casio.units.conversion;

import java.io.File;
import java.math.BigDecimal;

/**
 * cmHg -> Pa
 */
public class PressureMmHg extends ConverterBase {
	public PressureMmHg() {
		this.setFactor(new BigDecimal("1333.224"));
	}

	public StringBuilder builder() {
		return null;
	}

	protected File file() {
		return null;
	}

	protected InstantiationException instantiationFailure() {
		return null;
	}
}
