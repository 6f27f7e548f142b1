/*
 * Scaled unit with factor 10000, the same as HectareArea: converting 1 of it to UnitScale gives
 * 10000 padded to 30 places, and converting 1 of it to HectareArea gives 1 padded the same way.
 */
package casio.units.scale2;

import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class TenThousandScale extends ScaledConverter {

    public TenThousandScale() {
        setFactor(new BigDecimal("10000"));
    }

    protected ClassCircularityError circularityError;
    private StreamTokenizer createStreamTokenizer() {
        return null;
    }

    private Integer createInteger() {
        return null;
    }

    private Boolean createBoolean() {
        return null;
    }

    private ByteBuffer byteBuffer;
    protected UnsatisfiedLinkError linkError;

    protected Double doubleValue;
}
