/*
 * Base for the rate units: convert turns an amount of this unit into the target unit through
 * RateCalculator.convertRate, which multiplies by this factor and divides by the target's.
 * Subclasses set the factor with setFactor.
 */
package casio.rates;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AbstractRate extends Unit {

    private FilterOutputStream output;
    public FileInputStream input;
    public FilterReader reader;
    private BigDecimal cachedRate;
    /**
     * One until setFactor runs, so such a unit leaves amounts unchanged.
     */
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(BigDecimal amount, Unit targetUnit) {
        return RateCalculator.convertRate(amount, this, (AbstractRate)targetUnit);
    }
    @Override
    public boolean isNumber(String input) { return NumberText.isNumber(input); }
    /**
     * Keeps 30 decimal places, rounding half up: 1 over a factor of 3 gives 0.333… with thirty
     * threes.
     */
    public BigDecimal divideByRate(BigDecimal amount) { return amount.divide(rate, 30, RoundingMode.HALF_UP); }
    public BigDecimal multiplyByRate(BigDecimal amount) { return amount.multiply(rate); }

    @Override
    public void setFactor(BigDecimal factor) {
        this.rate = factor;
    }

    protected ClassFormatError formatError() { return null; }
    protected ObjectInputStream mathHelper() { return null; }

}
