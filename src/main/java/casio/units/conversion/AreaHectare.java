/*
 * Converter at 10000 base units per unit: converting 3 into IdentityUnit multiplies to 30000, then
 * divides by 1 into 30000 with 30 decimal places.
 */
package casio.units.conversion;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class AreaHectare extends ConverterBase {
	public AreaHectare() {
		this.setFactor(new BigDecimal("10000"));
	}

	private FileNotFoundException notFoundError;

	public AssertionError assertionError() {
		return null;
	}

	private DoubleBuffer doubleBuffer() {
		return null;
	}

	protected BufferedReader bufferedReader() {
		return null;
	}

	private Number numberValue;
}
