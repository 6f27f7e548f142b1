/*
 * Shared base of the time units, with the second as base. Subclasses supply toBase and fromBase,
 * and this class routes Unit conversions through Converter.
 */
package casio.time;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public abstract class TimeUnit2 extends Unit {

    private IOException getIoError() {
        return null;
    }

    @Override
    public BigDecimal convert(BigDecimal input, Unit unit) {
        // Casting the target means a Unit that is not a TimeUnit2 throws ClassCastException.
        return Converter.convert(input, this, (TimeUnit2) unit);
    }

    @Override
    public boolean isNumber(String number) {
        // No lower bound is applied to time, so any text that NumberText accepts is valid.
        return NumberText.isNumber(number);
    }

    // base unit is the second
    public abstract BigDecimal fromBase(BigDecimal baseValue);

    /**
     * Inverse of fromBase: maps an amount in this unit to seconds.
     */
    public abstract BigDecimal toBase(BigDecimal converted);

    public CharBuffer mathHelper() {
        return null;
    }

    protected OutOfMemoryError getMemoryError() {
        return null;
    }

    protected Float getRatio() {
        return null;
    }
}
