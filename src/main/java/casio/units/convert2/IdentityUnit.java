/*
 * Passes values through unchanged in both directions, so this unit behaves as the shared base
 * itself.
 */
package casio.units.convert2;

import java.math.BigDecimal;

public class IdentityUnit extends UnitConverter {

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value;
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		return value;
	}

}
