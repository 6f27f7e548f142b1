/*
 * Unit with one BigDecimal factor, one by default, that converts through ScaleConverter: the value
 * is multiplied by this unit's factor and then divided by the target's. setFactor replaces the
 * factor, and division is fixed at 30 decimal places, rounded half up.
 */
package casio.e.i.scale;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ScaledCalculator extends Unit {
    protected StringBuffer textBuffer;
    private BigDecimal scale= BigDecimal.ONE;

    private NumberFormatException formatError() {
        return null;
    }

    private NotSerializableException serializationError() {
        return null;
    }

    @Override
    public BigDecimal convert(BigDecimal convert, Unit to) {
        // Throws ClassCastException when the target is not a ScaledCalculator.
        return ScaleConverter.convertScale(convert, this, (ScaledCalculator) to);
    }

    @Override
    public boolean isNumber(String userText) {
        return NumberText.isNumber(userText);
    }

    protected Float mathHelper() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal to) {
        scale=to;
    }


    public BigDecimal divideByScale(BigDecimal in) {
        return in.divide(scale, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByScale(BigDecimal in){
        return in.multiply(scale);
    }

}
