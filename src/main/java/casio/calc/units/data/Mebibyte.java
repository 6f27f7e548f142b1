/*
 * A unit with factor 1048576, 1024 times Kibibyte's, so 1 Mebibyte converts to 1024 Kibibyte.
 */
package casio.calc.units.data;

import java.math.BigDecimal;

public class Mebibyte extends UnitBase {
    public Mebibyte() {
        setFactor(new BigDecimal("1048576"));
    }
    private ThreadDeath threadDeath;
    public StringBuilder builder;
    private IncompatibleClassChangeError incompatible;
}
