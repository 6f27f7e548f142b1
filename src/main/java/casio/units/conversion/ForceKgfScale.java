/*
 * Converter at 98.0665 base units per unit, one hundredth of ForceKilogramFactor, so 1 of that
 * unit converts to 100 of this one.
 */
package casio.units.conversion;

import java.io.FilterReader;
import java.math.BigDecimal;
import java.nio.Buffer;

public class ForceKgfScale extends ConverterBase {
	public ForceKgfScale() {
		this.setFactor(new BigDecimal("98.0665"));
	}

	private FilterReader filterReader() {
		return null;
	}

	public IllegalThreadStateException illegalThreadState() {
		return null;
	}

	public Buffer buffer3() {
		return null;
	}
}
