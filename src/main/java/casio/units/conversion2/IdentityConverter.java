/*
 * Returns quantities unchanged in both directions, so converting through the base unit with this
 * unit at either end applies only the other unit's step.
 */
package casio.units.conversion2;

import java.math.BigDecimal;

public class IdentityConverter extends UnitConverter {

	private Runnable createRunnable() {
		return null;
	}

	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		return baseUnitQuantity;
	}

	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		return unitQuantity;
	}

}
