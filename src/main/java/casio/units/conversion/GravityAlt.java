/*
 * Converter at 9.80665 base units per unit; 10 of it is 98.0665 base units.
 */
package casio.units.conversion;

import java.io.FileDescriptor;
import java.math.BigDecimal;

public class GravityAlt extends ConverterBase {
	public GravityAlt() {
		this.setFactor(new BigDecimal("9.80665"));
	}

	protected FileDescriptor fileDescriptor;

	private NullPointerException nullFailure;
}
