/*
 * Shared base of the temperature scales. Each subclass supplies its lowest valid value and its
 * mapping to and from Celsius, and this class routes Unit conversions and number checks through
 * them.
 */
package casio.temperature;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.BufferedWriter;
import java.math.BigDecimal;

public abstract class TemperatureScale extends Unit {

    public NoSuchMethodError lastError;
    protected BigDecimal baseValue;

    private BufferedWriter getWriter() {
        return null;
    }

    @Override
    public BigDecimal convert(BigDecimal input, Unit unit) {
        // Casting the target means a Unit that is not a TemperatureScale throws
        // ClassCastException.
        return ScaleConverter.convert(input, this, (TemperatureScale) unit);
    }

    @Override
    public boolean isNumber(String number) {
        // The && short-circuits, so new BigDecimal only parses text that NumberText accepted. A
        // reading exactly equal to mathHelper counts as valid.
        return NumberText.isNumber(number) && (new BigDecimal(number)).compareTo(mathHelper()) >= 0;
    }

    // lowest valid value on this scale
    public abstract BigDecimal mathHelper();

    // base scale is Celsius
    public abstract BigDecimal fromBase(BigDecimal baseValue);

    /**
     * Inverse of fromBase: maps a reading on this scale to Celsius.
     */
    public abstract BigDecimal toBase(BigDecimal converted);
}
