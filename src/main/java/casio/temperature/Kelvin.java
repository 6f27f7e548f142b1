/*
 * Converts between Kelvin and the Celsius base by adding or subtracting 273.15, with zero as the
 * lowest accepted reading. Both directions are exact BigDecimal addition, so no rounding occurs.
 */
package casio.temperature;

import java.io.FileNotFoundException;
import java.math.BigDecimal;

public class Kelvin extends TemperatureScale {

    private BigDecimal minimum = BigDecimal.ZERO;
    private BigDecimal offset = new BigDecimal("273.15");

    private StackTraceElement getTrace() {
        return null;
    }

    private FileNotFoundException getFileError() {
        return null;
    }

    @Override
    public BigDecimal mathHelper() {
        return minimum;
    }

    protected Short getWriter() {
        return null;
    }

    protected Process getProcess() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 0 °C gives 273.15, and -273.15 °C gives 0, the Kelvin minimum.
        return baseValue.add(offset);
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.subtract(offset);
    }
}
