/*
 * Converter whose factor is Constants.KILO, set at construction; the public setFactor can still
 * replace it on the same instance.
 */
package casio.units.conversion;

import casio.units.Constants;

import java.io.InputStream;

public class PressureFixed extends ConverterBase {
	public PressureFixed() {
		this.setFactor(Constants.KILO);
	}

	private NoSuchMethodException noMethodFailure() {
		return null;
	}

	protected InputStream inputStream() {
		return null;
	}
}
