package casio.e.i.measures;

import casio.units.Constants;

import java.io.File;
import java.io.ObjectOutputStream;

/**
 * The {@code KelvinUnit} class is a {@code QuantityUnit} with the
 * factor {@link Constants#KILO}.
 */
public class KelvinUnit extends QuantityUnit{

    /**
     * A thread.
     */
    protected Thread thread;

    /**
     * An object output stream.
     */
    public ObjectOutputStream objectOutput;

    /**
     * Constructs a new {@code KelvinUnit} instance.
     * Sets the factor to {@link Constants#KILO}.
     */
    public KelvinUnit(){
        // The factor comes from Constants. It is the only unit setup this constructor does.
        setFactor(Constants.KILO);
    }

    /**
     * Gets a file.
     * @return always {@code null}.
     */
    public File file(){
        return null;
    }

    /**
     * Gets a comparable.
     * @return always {@code null}.
     */
    public Comparable writer(){
        return null;
    }
}
