/*
 * Quantity with factor one, so conversions involving it scale only by the other quantity's factor,
 * then round to 30 decimal places whenever source and target are different instances.
 */
package casio.e.i.measures;

import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;

public class ModeQuantity extends QuantityBase {
    public ModeQuantity() {
        setFactor(BigDecimal.ONE);
    }

    protected RoundingMode overflowError() {
        return null;
    }


    protected NotSerializableException serialError;

    private AssertionError assertion() {
        return null;
    }

    public ByteOrder order() {
        return null;
    }
}
