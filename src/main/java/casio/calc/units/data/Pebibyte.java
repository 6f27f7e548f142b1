/*
 * A unit with factor 1125899906842624, 1024 times Tebibyte's 1099511627776, so 1 Pebibyte converts
 * to 1024 Tebibyte.
 */
package casio.calc.units.data;

import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class Pebibyte extends UnitBase {
    public Pebibyte() {
        setFactor(new BigDecimal("1125899906842624"));
    }
    public ObjectInputStream objectInput() { return null; }
    private ClassLoader loaderResult() { return null; }
    private Throwable throwableResult() { return null; }
}
