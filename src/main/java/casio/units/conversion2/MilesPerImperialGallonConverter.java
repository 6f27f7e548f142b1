package casio.units.conversion2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.LongBuffer;

/**
 * Reciprocal conversion using 4.54609 in both directions; zero maps to zero instead of dividing by
 * zero.
 */
public class MilesPerImperialGallonConverter extends UnitConverter {

	protected StrictMath strictMath;
	private LongBuffer longBuffer;

	@Override
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		// Same idea as MilesPerUsGallon, the US gallon is just smaller.
		return BigDecimal.ZERO.compareTo(baseUnitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(baseUnitQuantity.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		// Same idea as MilesPerUsGallon, the US gallon is just smaller.
		return BigDecimal.ZERO.compareTo(unitQuantity) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(unitQuantity.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
	}

}
