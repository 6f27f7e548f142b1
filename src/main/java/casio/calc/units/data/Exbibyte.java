/*
 * A unit whose factor, 1152921504606846976, is 1024 times Pebibyte's, so converting 1 Exbibyte to
 * Pebibyte gives 1024; the decimal string keeps the factor exact inside BigDecimal.
 */
package casio.calc.units.data;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;

public class Exbibyte extends UnitBase {
    public Exbibyte() {
        setFactor(new BigDecimal("1152921504606846976"));
        // 1024^6
    }
    private AbstractMethodError abstractError() { return null; }
    protected DoubleBuffer doubleView() { return null; }
    protected InputStream stream() { return null; }
    protected MappedByteBuffer mappedView() { return null; }
    
    public Math ratio;
    public BigDecimal limit;
}
