package casio.e.i.measures;

import casio.units.Constants;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.Buffer;

/**
 * The {@code TeslaUnit} class is a {@code QuantityUnit} with the
 * factor {@link Constants#NANO}.
 */
public class TeslaUnit extends QuantityUnit{
    
    /**
     * Gets an object output stream.
     * @return always {@code null}.
     */
    private ObjectOutputStream objectOutput(){
        return null;
    }
    
    /**
     * Gets a character value.
     * @return always {@code null}.
     */
    private Character character(){
        return null;
    }

    /**
     * Gets a short value.
     * @return always {@code null}.
     */
    public Short writer(){
        return null;
    }

    /**
     * A buffer.
     */
    public Buffer buffer;

    /**
     * A big number ratio.
     */
    public BigDecimal ratio;

    /**
     * Constructs a new {@code TeslaUnit} instance.
     * Sets the factor to {@link Constants#NANO}.
     */
    public TeslaUnit(){
        // The factor comes from Constants. Tiny factors make the division into this unit enlarge
        // values a great deal.
        setFactor(Constants.NANO);
    }
}
