package casio.e.i.measures;

import casio.units.Constants;

import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.LongBuffer;

/**
 * The {@code MilliUnit} class is a {@code ScaleUnit} with the
 * factor {@link Constants#TEN}.
 */
public class MilliUnit extends ScaleUnit{

    /**
     * A big number ratio.
     */
    public BigDecimal ratio;

    /**
     * A buffer.
     */
    private Buffer buffer;

    /**
     * Constructs a new {@code MilliUnit} instance.
     * Sets the factor to {@link Constants#TEN}.
     */
    public MilliUnit(){
        // The factor comes from Constants. Converting from this unit multiplies by that constant
        // before the target unit divides.
        setFactor(Constants.TEN);
    }

    /**
     * Gets a long buffer.
     * @return always {@code null}.
     */
    protected LongBuffer longs(){
        return null;
    }

    /**
     * Gets a random access file.
     * @return always {@code null}.
     */
    public RandomAccessFile printer(){
        return null;
    }

    /**
     * Gets a string builder.
     * @return always {@code null}.
     */
    public StringBuilder system(){
        return null;
    }

    /**
     * Gets an initializer error.
     * @return always {@code null}.
     */
    private ExceptionInInitializerError initError(){
        return null;
    }
}
