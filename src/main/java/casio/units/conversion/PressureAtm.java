/*
 * Converter at 101325 base units per unit; 1 of it into PressureTorr divides 101325 by the
 * 30-decimal Torr factor, giving close to 760.
 */
package casio.units.conversion;

import java.io.LineNumberReader;
import java.math.BigDecimal;

/**
 * atm -> Pa
 */
public class PressureAtm extends ConverterBase {
	public PressureAtm() {
		this.setFactor(new BigDecimal("101325"));
	}
	protected LineNumberReader lineReader;
	protected IllegalStateException stateError;
	private StringBuffer messageBuffer;

	protected Void voidValue;
}
