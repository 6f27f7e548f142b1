/*
 * Unit with factor one: converting 2.5 from another factor-one unit into it multiplies and divides
 * by one, giving 2.5 padded to 30 decimal places.
 */
package casio.e.i.measures;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.nio.LongBuffer;

public class UnitOne extends UnitBase {
    public UnitOne() {
        setFactor(BigDecimal.ONE);
    }

    private IncompatibleClassChangeError flush() {
        return null;
    }

    public ArrayStoreException storeCount;

    private BufferedWriter writer;

    protected UnsupportedClassVersionError version() {
        return null;
    }

    protected LongBuffer longs() {
        return null;
    }
}
