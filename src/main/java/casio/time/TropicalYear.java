/*
 * Converts between tropical years and the seconds base using 31556925.19008 seconds, which is
 * 365.2421897 days of 86400 seconds.
 */
package casio.time;

import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class TropicalYear extends TimeUnit2 {

    private OutputStream output;

    private final BigDecimal secondsPerTropicalYear = new BigDecimal("31556925.19008"); // 365.2421897x24x3600

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // Dividing by this non-integer rounds HALF_UP at the 30th decimal place, while toBase
        // multiplies exactly.
        return (baseValue.divide(secondsPerTropicalYear, 30, RoundingMode.HALF_UP));
    }

    protected ObjectStreamField getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerTropicalYear);
    }
}
