/*
 * Converter at 100 base units per unit; 25 base units divide into 0.25.
 */
package casio.units.conversion;

import java.math.BigDecimal;

public class PercentUnit extends ConverterBase {
	public PercentUnit() {
		this.setFactor(new BigDecimal("100"));
	}

	private IllegalArgumentException argumentError;

	protected NullPointerException nullError;
}
