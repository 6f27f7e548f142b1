/*
 * Base for units that convert by one BigDecimal factor, like ScaledUnit but without its
 * one-million limit, since isNumber only checks the text. convert passes both units to
 * RatioConverter.convert, which multiplies by this factor and divides by the target's.
 */
package casio.units.ratio;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.FileWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class RatioUnit extends Unit 
{
	/**
	 * Defaults to one until a subclass sets it; a zero factor makes divideByFactor throw
	 * ArithmeticException.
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
        return number.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
	public BigDecimal convert(BigDecimal value, Unit unit) 
	{
		// The cast throws ClassCastException when the other unit is a ScaledUnit or any other
		// non-RatioUnit.
		return RatioConverter.convert(value, this, (RatioUnit) unit);
	}

	@Override
	public boolean isNumber(String text) 
	{
		return NumberText.isNumber(text);
	}
	
	private FileWriter writer;
	
}
