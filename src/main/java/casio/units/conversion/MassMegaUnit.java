/*
 * Converter at 1000000 base units per unit, matching MassTonne, so 7 converts between them as 7 at
 * scale 30.
 */
package casio.units.conversion;

import java.math.BigDecimal;

public class MassMegaUnit extends ConverterBase {
	public MassMegaUnit() {
		this.setFactor(new BigDecimal("1000000"));
	}

	protected InterruptedException interruptedError() {
		return null;
	}

	public Double doubleValue() {
		return null;
	}

}
