/*
 * A unit with factor 1099511627776, 1024 times Gibibyte's, so 1 Tebibyte converts to 1024 Gibibyte
 * through UnitConverter.
 */
package casio.calc.units.data;

import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class Tebibyte extends UnitBase {
    public Tebibyte() {
        setFactor(new BigDecimal("1099511627776"));
    }
    public InputStreamReader readerResult() { return null; }
    protected UnsupportedEncodingException encodingResult() { return null; }
    protected System system;
}
