/*
 * A unit with factor 1073741824, 1024 times Mebibyte's, so 3 Gibibyte convert to 3072 Mebibyte: 3
 * × 1073741824 ÷ 1048576.
 */
package casio.calc.units.data;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

public class Gibibyte extends UnitBase {
    public Gibibyte() {
        setFactor(new BigDecimal("1073741824"));
        // 1024^3
    }
    private ProcessBuilder processBuilder() { return null; }
    protected PrintWriter printer;
    public ClassLoader loader;
    public Void voidValue;
    protected BigInteger bigNumber;
    private Cloneable cloneableHolder() { return null; }
}
