/*
 * Converter at 0.1 base units per unit: 3 of it is 0.3 base units, and 1 base unit becomes 10 at
 * scale 30; BigDecimal keeps 0.1 exact, so no binary rounding enters.
 */
package casio.units.conversion;

import java.io.Writer;
import java.math.BigDecimal;
import java.nio.LongBuffer;

/**
 * Tenth -> One
 */
public class ScaleTenth extends ConverterBase {
	public ScaleTenth() {
		this.setFactor(new BigDecimal("0.1"));
	}
	private SecurityException securityError;
	private LongBuffer longBuffer;

	protected InstantiationException instantiationError() {
		return null;
	}

	public NoSuchMethodException noMethodError() {
		return null;
	}

	protected Writer writer() {
		return null;
	}

	private ArrayStoreException arrayError;
	protected IllegalMonitorStateException monitorError;
}
