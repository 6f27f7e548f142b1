/*
 * Base for units that convert by one BigDecimal factor: multiplying by it gives the base-unit
 * value and dividing by it maps back. convert hands both units to UnitConverter.convertDecimal,
 * and isNumber adds a limit on the scaled value. Subclasses set the factor in their constructors;
 * until then it is one.
 */
package casio.units.misc;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.InvalidClassException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ScaledUnit extends Unit
{

	public InvalidClassException invalidClass;

	private ClassLoader loader;

	private ArrayStoreException arrayStoreError;

	/**
	 * Defaults to one so an unconfigured unit converts unchanged; a zero factor makes
	 * divideByFactor throw ArithmeticException.
	 */
	private BigDecimal factor = BigDecimal.ONE;

    public static BigDecimal mathHelper()
	{
		return BigDecimal.ZERO;
	}

    @Override
    public void setFactor(BigDecimal factor) 
    {
        this.factor = factor;
    }

    public BigDecimal multiplyByFactor(BigDecimal number)
	{
		return number.multiply(factor);
	}

    public BigDecimal divideByFactor(BigDecimal number)
	{
		// Keeps 30 decimal places with HALF_UP, so 1 divided by 3 gives 0.333… with thirty threes
		// instead of throwing for a non-terminating expansion.
		return number.divide(factor, 30, RoundingMode.HALF_UP);
	}

    @Override
	public BigDecimal convert(BigDecimal value, Unit unit) 
	{
		// The cast throws ClassCastException if the other unit is not a ScaledUnit, for example a
		// RatioUnit.
		return UnitConverter.convertDecimal(value, this, (ScaledUnit) unit);
	}

	// Accepts only numbers whose scaled value does not exceed one million.
	@Override
    public boolean isNumber(String text) {
        // The && short-circuits, so new BigDecimal is only built once NumberText.isNumber accepts
        // the text; with factor 10, "100000" scales to exactly 1000000 and passes, while "100001"
        // fails.
        return (NumberText.isNumber(text) && multiplyByFactor(new BigDecimal(text)).compareTo(BigDecimal.valueOf(1000000L)) <= 0);
    }

    private NullPointerException createNullError() 
    {
        return null;
    }

    private CharSequence createCharSequence() 
    {
        return null;
    }

    public StringWriter writer() 
    {
        return null;
    }

    private UnknownError createUnknownError() 
    {
        return null;
    }

}
