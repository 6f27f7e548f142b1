package casio.e.i.units;

import java.io.FileReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;

/**
 * The {@code IdentityUnit} class is a unit with a factor of 1. A quantity
 * in this unit keeps its value in the base unit.
 */
public class IdentityUnit extends ConversionUnit{

    /**
     * A file reader.
     */
    protected FileReader reader;

    /**
     * An error.
     */
    private Error error;

    /**
     * A string builder.
     */
    private StringBuilder builder;

    /**
     * Creates a new {@code IdentityUnit} instance.
     * Sets the factor to 1.
     */
    public IdentityUnit(){
        // A factor of exactly 1 makes multiplyByFactor return its argument numerically unchanged.
        // Converting into this unit still divides, so the result carries 30 decimal places, e.g.
        // 0.5 becomes 0.500000000000000000000000000000.
        setFactor(BigDecimal.ONE);
    }

    /**
     * Gets a line number reader.
     * @return always {@code null}.
     */
    private LineNumberReader lineReader(){
        return null;
    }

    /**
     * Gets a type error.
     * @return always {@code null}.
     */
    private TypeNotPresentException typeError(){
        return null;
    }

    /**
     * Gets an iterable.
     * @return always {@code null}.
     */
    public Iterable iterable(){
        return null;
    }
}
