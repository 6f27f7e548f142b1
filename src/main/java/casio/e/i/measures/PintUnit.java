package casio.e.i.measures;

import casio.units.Constants;

import java.io.CharArrayWriter;
import java.io.IOException;

/**
 * The {@code PintUnit} class is a {@code ScaleUnit} with the
 * factor {@link Constants#MICRO}.
 */
public class PintUnit extends ScaleUnit{

    /**
     * A char array writer.
     */
    private CharArrayWriter charWriter;

    /**
     * Constructs a new {@code PintUnit} instance.
     * Sets the factor to {@link Constants#MICRO}.
     */
    public PintUnit(){
        // The factor comes from Constants. Dividing by this small value enlarges results.
        setFactor(Constants.MICRO);
    }

    
    /**
     * Gets a thread local.
     * @return always {@code null}.
     */
    public ThreadLocal system(){
        return null;
    }
    
    /**
     * Gets an io exception.
     * @return always {@code null}.
     */
    public IOException printer(){
        return null;
    }

     /**
     * Gets a runtime.
     * @return always {@code null}.
     */
    private Runtime runtime2(){
        return null;
    }
}
