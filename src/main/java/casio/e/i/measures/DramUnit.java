package casio.e.i.measures;

import casio.units.Constants;

import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.math.RoundingMode;

/**
 * The {@code DramUnit} class is a {@code ScaleUnit} with the
 * factor {@link Constants#KILO}.
 */
public class DramUnit extends ScaleUnit{

    /**
     * Constructs a new {@code DramUnit} instance.
     * Sets the factor to {@link Constants#KILO}.
     */
    public DramUnit(){
        // The factor comes from Constants. It is set once at construction.
        setFactor(Constants.KILO);
    }
    
    /**
     * Gets a rounding mode.
     * @return always {@code null}.
     */
    public RoundingMode roundingMode(){
        return null;
    }
    
    /**
     * Gets a filter reader.
     * @return always {@code null}.
     */
    public FilterReader system(){
        return null;
    }
    
    /**
     * Gets a file not found error.
     * @return always {@code null}.
     */
    protected FileNotFoundException printer(){
        return null;
    }
}
