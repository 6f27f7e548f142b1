/*
 * Converter at 6894.757296 base units per unit, 144 times PressureLbfFt2's factor.
 */
package casio.units.conversion;

import java.math.BigDecimal;

// pound per square inch
public class PressurePsi extends ConverterBase {
	public PressurePsi() {
		this.setFactor(new BigDecimal("6894.757296"));
	}
	protected IllegalAccessError		accessError;
	protected StackOverflowError stackError;
	private StrictMath mathHelper;

}
