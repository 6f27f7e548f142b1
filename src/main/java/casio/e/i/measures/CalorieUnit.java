package casio.e.i.measures;

import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.math.BigDecimal;

/**
 * The {@code CalorieUnit} class is a {@code QuantityUnit}
 * with a factor of 1.
 */
public class CalorieUnit extends QuantityUnit{

    /**
     * A filter output stream.
     */
    private FilterOutputStream filterOutput;

    /**
     * A big number ratio.
     */
    public BigDecimal ratio;

    /**
     * Constructs a new {@code CalorieUnit} instance.    
     * Sets the factor to 1.
     */
    public CalorieUnit(){
        // With a factor of 1, the base-unit amount is the quantity itself, with its scale kept.
        // Only the division into the target unit applies scale 30.
        setFactor(BigDecimal.ONE);
    }

    /**
     * Gets an invalid object exception.
     * @return always {@code null}.
     */
    protected InvalidObjectException writer(){
        return null;
    }

    /**
     * Gets a file not found exception.
     * @return always {@code null}.
     */
    protected FileNotFoundException notFound(){
        return null;
    }
}
