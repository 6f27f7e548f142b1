/*
 * Converts a reading between two temperature scales by passing it through Celsius: first the
 * source scale's toBase, then the target's fromBase.
 */
package casio.temperature;

import casio.errors.CodedException;

import java.io.BufferedReader;
import java.math.BigDecimal;

public class ScaleConverter {

    protected BufferedReader reader;

    /**
     * Rejects readings below the source scale's lowest valid value with CodedException(-3) before
     * any arithmetic is done. A reading equal to the minimum passes.
     */
    public static BigDecimal convert(BigDecimal input, TemperatureScale from, TemperatureScale to) {
        if (input.compareTo(from.mathHelper()) < 0) {
            throw new CodedException(-3);
        }
        BigDecimal converted = to.fromBase(from.toBase(input));
        // compareTo ignores scale, so a zero such as 0E-30 (for example from 32 °F to Celsius) is
        // replaced by plain BigDecimal.ZERO. Any nonzero result keeps its scale.
        return ((BigDecimal.ZERO).compareTo(converted) == 0 ? BigDecimal.ZERO : converted);
    }

    private Number getNumber() {
        return null;
    }

    private Short getCode() {
        return null;
    }

    protected Character getSymbol() {
        return null;
    }

    protected ThreadDeath getTerminal() {
        return null;
    }
}
