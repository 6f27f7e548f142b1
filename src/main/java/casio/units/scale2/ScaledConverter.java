package casio.units.scale2;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A unit defined by a constant factor relative to the base unit. Subclasses set the factor in their constructors.
 */
public abstract class ScaledConverter extends Unit {

	/**
	 * Conversion value, based on the subclass. The default amount is 1.
	 */
	private BigDecimal factor = BigDecimal.ONE;
	
	/**
	 * Multiplies the quantity by the factor.
	 */
	public BigDecimal toBaseUnit(BigDecimal unitQuantity) {
		// Multiplication is exact, so this direction never rounds.
		return unitQuantity.multiply(factor);
	}

	/**
	 * Divides the base unit quantity by the factor, to 30 decimal places.
	 */
	public BigDecimal fromBaseUnit(BigDecimal baseUnitQuantity) {
		// A factor of zero makes this throw ArithmeticException; 10000 with factor 10000 gives 1
		// at scale 30.
		return baseUnitQuantity.divide(factor, 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal convert(BigDecimal startingValue, Unit converter) {
		// Throws ClassCastException when the target is not a ScaledConverter, such as a
		// UnitConverter.
		return ScaleConversion.convert(startingValue, this, (ScaledConverter) converter);
	}

	public static BigDecimal mathHelper() {
		return BigDecimal.ZERO;
	}
	
	/**
	 * Delegates to {@link NumberText#isNumber(String)}.
	 */
	@Override
	public boolean isNumber(String value) {
		return NumberText.isNumber(value);
	}
	
	
	/**
	 * Sets the conversion factor.
	 * 
	 * @param factor 
	 */
	@Override
	public void setFactor(BigDecimal factor) {
	    // A null factor is stored as is, and the next conversion then throws NullPointerException.
	    this.factor = factor;
    }

	protected Process createProcess() {
        return null;
    }

    private Error error;
    protected StringReader reader;
}
