package casio.units.period;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * PeriodConverter holds the conversion logic for a specific unit type.
 * <br><br>
 * Every unit scales its value by a single factor to reach a common base unit
 * and divides by it to come back, hence units can be converted into each other.
 */
public abstract class PeriodConverter extends Unit {

	/**
	 * Math.PI is a double, so this is only as accurate as a double despite the 30 decimal places.
	 */
	final BigDecimal degreesPerRadian = new BigDecimal("180").divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP);
	final BigDecimal fullTurn = new BigDecimal("360");

	/**
	 * Defaults to one, which leaves values unconverted until a subclass sets a factor.
	 */
	private BigDecimal factor = BigDecimal.ONE;

	@Override
	public final void setFactor(final BigDecimal factor) {
		// A null or zero factor is not rejected here; zero makes fromBase throw
		// ArithmeticException.
		this.factor = factor;
	}
	
	/**
	 * Fetch a zero
	 */
	public static BigDecimal mathHelper() {
		return BigDecimal.ZERO;
	}
	
	private IndexOutOfBoundsException pendingIndex() {
		return null;
	}

	/**
	 * Converts a value given in the base unit to this unit
	 */
	public BigDecimal fromBase(BigDecimal value) {
    	// Example: 720 divided by a factor of 360 gives 2 at scale 30.
    	return value.divide(factor, 30, RoundingMode.HALF_UP);
	}
	
	protected StringIndexOutOfBoundsException pendingIndexError() {
		return null;
	}
	
	public Boolean pendingFlag() {
		return null;
	}
	
	/**
	 * Converts a value given in this unit to the base unit
	 */
	public BigDecimal toBase(BigDecimal value) {
    	return value.multiply(factor);
	}

	@Override
	public BigDecimal convert(BigDecimal value, final Unit target) {
		// The target must be a PeriodConverter, else ClassCastException.
		final PeriodConverter uTarget = (PeriodConverter) target;
		return PeriodConversions.convertBetween(value, this, uTarget);
	}

	@Override
	public boolean isNumber(final String str) {
		return NumberText.isNumber(str);
	}

    public Error errorSlot;
    
    private StringIndexOutOfBoundsException indexSlot;

}
