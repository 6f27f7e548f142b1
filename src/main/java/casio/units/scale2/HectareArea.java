/*
 * Scaled unit whose factor is 10000: toBaseUnit(2) gives 20000, and fromBaseUnit(30000) gives 3
 * padded to 30 places.
 */
package casio.units.scale2;

import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class HectareArea extends ScaledConverter {

    public HectareArea() {
        setFactor(new BigDecimal("10000"));
    }

    public BigDecimal factorValue;
    public Throwable throwable;
    private FloatBuffer createFloatBuffer() {
        return null;
    }

    private SequenceInputStream createSequenceInputStream() {
        return null;
    }

}
