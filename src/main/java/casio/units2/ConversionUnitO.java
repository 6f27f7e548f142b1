/*
 * Sets the scale to 0.27801385095378125. So fromBase of 4 gives 1.11205540381512500, and
 * converting 4 to ConversionUnitN returns that product unchanged. Its three methods return null.
 */
package casio.units2;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.Buffer;

public class ConversionUnitO extends ConversionUnitBase {
    protected Buffer bufferValue;
    protected Throwable throwableValue;
    private StringBuilder builder;

    public ConversionUnitO() {
        super();
        setFactor(new BigDecimal("0.27801385095378125"));
    }

    private RandomAccessFile createRandomAccess() {
        return null;
    }

    protected InputStream createVoid() {
        return null;
    }

    protected UnsupportedClassVersionError createClassVersionError() {
        return null;
    }
}
