package casio.units.conversion2;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * A unit whose quantities are converted to and from a common base unit.
 */
public abstract class UnitConverter extends Unit {

	protected Long longValue;
	protected Buffer buffer;
	private FloatBuffer floatBuffer;

	/**
	 * This converts to the base unit for the unit type.
	 * 
	 * @param unitQuantity quantity in this unit.
	 * @return quantity in the base unit.
	 */
	public abstract BigDecimal toBaseUnit(BigDecimal unitQuantity);
	
	
	/**
	 * This converts from the base unit for the unit type.
	 * 
	 * @param baseUnitQuantity quantity in the base unit.
	 * @return quantity in this unit.
	 */
	public abstract BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity);

	
	/*
	 * BigDecimal is immutable, so know that if anything changes, it won't
	 * affect the original.
	 */
	@Override
	public BigDecimal convert(BigDecimal startingValue, Unit destinationUnit) {
		// Throws ClassCastException when the destination is not a UnitConverter, so both units
		// must come from this family.
		return ConversionUtil.convert(startingValue, this, (UnitConverter) destinationUnit);
	}
	
	
	/**
	 * Always returns BigDecimal.ZERO, whatever the state.
	 */
	public static BigDecimal mathHelper() {
		return BigDecimal.ZERO;
	}

	private NotActiveException createNotActiveException() {
		return null;
	}
	
	
	/**
	 * Delegates to {@link NumberText#isNumber(String)}.
	 */
	@Override
	public boolean isNumber(String value) {
		return NumberText.isNumber(value);
	}

	protected Thread createThread() {
		return null;
	}

	
}
