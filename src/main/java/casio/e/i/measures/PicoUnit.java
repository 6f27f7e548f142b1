package casio.e.i.measures;

import java.io.InvalidObjectException;
import java.io.Writer;
import java.math.BigDecimal;

/**
 * The {@code PicoUnit} class is a {@code MeasureUnit} with a factor
 * of 0.0000000000011126500561.
 */
public class PicoUnit extends MeasureUnit{

    /**
     * A writer.
     */
    private Writer writer;

    /**
     * A thread.
     */
    public Thread thread;

    /**
     * An invalid object.
     */
    private InvalidObjectException invalidObject;

    /**
     * Constructs a new {@code PicoUnit} instance.
     * Sets the factor to 0.0000000000011126500561.
     */
    public PicoUnit(){
        // The factor has 22 decimal places and is exact because it is built from a string.
        // Multiplying 1 by it keeps all 22 digits, with no rounding.
        setFactor(new BigDecimal("0.0000000000011126500561"));
    }
}
