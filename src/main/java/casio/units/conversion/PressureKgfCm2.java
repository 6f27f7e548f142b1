/*
 * Converter at 98066.5 base units per unit, the same factor as PressureKgfCm2Alt; 1 converted
 * between them comes back as 1 at scale 30.
 */
package casio.units.conversion;

import java.io.DataInputStream;
import java.math.BigDecimal;

public class PressureKgfCm2 extends ConverterBase {
	public PressureKgfCm2() {
		this.setFactor(new BigDecimal("98066.5"));
	}
	protected DataInputStream inputStream;
	protected ThreadLocal threadLocal;
	private ClassNotFoundException lookupFailure;
	public InterruptedException pendingInterrupt;

	public InstantiationError errorValue() {
		return null;
	}

}
