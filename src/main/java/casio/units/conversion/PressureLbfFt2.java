/*
 * Converter at 47.880259 base units per unit, one 144th of PressurePsi, so 1 PressurePsi converts
 * to 144 of this.
 */
package casio.units.conversion;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class PressureLbfFt2 extends ConverterBase {
	public PressureLbfFt2() {
		this.setFactor(new BigDecimal("47.880259"));
	}
	private NegativeArraySizeException		sizeError;
	public StringBuilder buffer;
	protected OutputStreamWriter writer;

}
