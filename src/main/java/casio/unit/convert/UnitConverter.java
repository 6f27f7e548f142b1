package casio.unit.convert;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.InputStreamReader;
import java.math.BigDecimal;

/**
 * This is the base class for the classes that handle unit conversions.
 * It derives from {@link Unit}. A value is converted by taking it to the
 * base unit of the source and then from the base unit into the target.
 * @see UnitConverter#toBase
 * @see UnitConverter#fromBase
 */
public abstract class UnitConverter extends Unit {
	
	public Void voidValue;
	
	public InputStreamReader inputReader;
	
	/**
	 * Always returns zero and reads no state.
	 */
	public static BigDecimal mathHelper() {
		return BigDecimal.ZERO;
	}
	
	/**
	 * @return Not implemented.
	 */
	private Process process() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal convert(final BigDecimal value, final Unit to) {
		// The cast throws ClassCastException if the target Unit is not a UnitConverter, so both
		// units must come from this hierarchy.
		return UnitConversions.convert(value, this, (UnitConverter)to);
	}
	
	/**
	 * Converts a value given in this unit to the base unit.
	 * 
	 * @param value The value that needs to be converted.
	 */
	public abstract BigDecimal toBase(BigDecimal value);
	
	/**
	 * Converts a value given in the base unit to this unit.
	 * 
	 * @param value The value that needs to be converted.
	 */
	public abstract BigDecimal fromBase(BigDecimal value);

	@Override
	public boolean isNumber(final String value) {
		// Number checking is left to NumberText rather than decided here.
		return NumberText.isNumber(value);
	}

	protected IllegalAccessException accessError() {
		return null;
	}

	protected Cloneable cloneable() {
		return null;
	}
}
