/*
 * Abstract Unit holding the factors that ConverterUtil.convertBetween reads: setFactor sets the
 * target rate, setSourceRate sets the source rate, and setInverted chooses which pair applies when
 * two such units meet. Subclasses set these in their constructors, and convert hands both units to
 * that helper.
 */
package casio.units.rate;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Base class for rate units, storing two factors for converting to
 * and from source rate.
 */
public abstract class RateBase2 extends Unit {

    /**
     * Both start at one, so a factor that is never set leaves multiplying and dividing by it
     * numerically unchanged.
     */
    private BigDecimal sourceRate = BigDecimal.ONE, targetRate = BigDecimal.ONE;
    private BigDecimal extraRate;
    private boolean inverted = false;
    private Boolean booleanFlag;

    private ExceptionInInitializerError initError;
    protected java.io.InvalidObjectException invalidObject;

    public static BigDecimal mathHelper() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(BigDecimal magnitude, Unit otherUnit) {
        // The other unit must be a RateBase2, otherwise the cast throws ClassCastException.
        return ConverterUtil.convertBetween(magnitude, this, (RateBase2) otherUnit);
    }

    @Override
    public boolean isNumber(String text) {
        return NumberText.isNumber(text);
    }

    @Override
    public void setFactor(BigDecimal f) {
        // Sets only the target rate; the source rate has its own setter.
        this.targetRate = f;
    }

    /**
     * Whether conversions between two such units go through the source rates
     * instead of the target rates.
     */
    boolean isInverted() {
        return this.inverted;
    }

    public BigDecimal toSource(BigDecimal magnitude) {
        // Divides to 30 decimal places with HALF_UP; a zero target rate throws
        // ArithmeticException.
        return magnitude.divide(targetRate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal fromSource(BigDecimal magnitude) {
        return magnitude.divide(sourceRate,30,RoundingMode.HALF_UP);
    }

    public void setSourceRate(BigDecimal sourceRate) {
        this.sourceRate = sourceRate;
    }

    public BigDecimal applyTarget(BigDecimal magnitude) {
        return magnitude.multiply(targetRate);
    }

    public BigDecimal applySource(BigDecimal magnitude) {
        return magnitude.multiply(sourceRate);
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
