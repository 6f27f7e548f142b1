package casio.units.conversion2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ShortBuffer;

/**
 * Reciprocal conversion: the quantity is 160.9344 divided by the other value,
 * in both directions.
 */
public class MileInverseConverter extends UnitConverter {

	/**
	 * Reciprocal, so larger base values give smaller results: 80.4672 gives 2.
	 */
	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		// 160.9344 / baseUnitQuantity; zero is mapped to zero instead of dividing.
		return BigDecimal.ZERO.compareTo(baseUnitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(baseUnitQuantity, 30, RoundingMode.HALF_UP);
	}

	protected ShortBuffer createShortBuffer() {
		return null;
	}

	/**
	 * Because the formula is its own inverse, 2 goes to 80.4672 and back to 2.
	 */
	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		// Same formula as fromBaseUnit.
		return BigDecimal.ZERO.compareTo(unitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(unitQuantity, 30, RoundingMode.HALF_UP);
	}

}
