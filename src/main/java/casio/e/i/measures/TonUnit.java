package casio.e.i.measures;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

/**
 * The {@code TonUnit} class is a {@code ScaleUnit} with a factor of 1.
 */
public class TonUnit extends ScaleUnit{

    /**
     * A runtime.
     */
    private Runtime runtime;

    /**
     * A void value.
     */
    public Void voidValue;

    /**
     * Constructs a new {@code TonUnit} instance.
     * Sets the factor to 1.
     */
    public TonUnit(){
        // The factor is 1, the same as PoundUnit. Conversion between the two keeps the value,
        // rescaled to 30 decimal places.
        setFactor(BigDecimal.ONE);
    }

    /**
     * Gets an arithmetic exception.
     * @return always {@code null}.
     */
    private ArithmeticException system(){
        return null;
    }

    /**
     * Gets an invalid object exception.
     * @return always {@code null}.
     */
    private InvalidObjectException printer(){
        return null;
    }
}
