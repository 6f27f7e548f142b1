package casio.e.i.measures;

import casio.units.Constants;

import java.io.ObjectOutputStream;

/**
 * The {@code CupUnit} class is a {@code ScaleUnit} with the
 * factor {@link Constants#MILLI}.
 */
public class CupUnit extends ScaleUnit{

    /**
     * A text.
     */
    protected String text;

    /**
     * An instantiation error.
     */
    protected InstantiationError instantiation;

    /**
     * A negative array size exception.
     */
    public NegativeArraySizeException sizeError;

    /**
     * An illegal argument exception.
     */
    public IllegalArgumentException argError;

    /**
     * Constructs a new {@code CupUnit} instance.
     * Sets the factor to {@link Constants#MILLI}.
     */
    public CupUnit(){
        // The factor comes from Constants. It is assigned per instance, so setFactor on one
        // CupUnit does not affect the others.
        setFactor(Constants.MILLI);
    }
    
    /**
     * Gets an object output stream.
     * @return always {@code null}.
     */
    public ObjectOutputStream system(){
        return null;
    }
    
    /**
     * Gets an array store error.
     * @return always {@code null}.
     */
    public ArrayStoreException printer(){
        return null;
    }
}
