package casio.units.scale;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.Buffer;

/**
 * Represents the nautical mile unit of measure.
 * A nautical mile is defined as being equal to 1852 metres.
 */
@SuppressWarnings("serial")
public class NauticalMile extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public NauticalMile() {
        // The factor is built inline from a string, so it is the exact decimal 1852 and carries no
        // rounding error.
        setFactor(new BigDecimal("1852"));
    }

    private Void empty() {
        return null;
    }

    protected Runtime reader() {
        return null;
    }

    private IOException ioFault;

    public InstantiationException instanceFault() {
        return null;
    }

    private ClassNotFoundException lookupFault;
    protected IllegalArgumentException argFault;
    private Buffer buffer;
}
