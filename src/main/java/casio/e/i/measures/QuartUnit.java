package casio.e.i.measures;

import casio.units.Constants;

/**
 * The {@code QuartUnit} class is a {@code ScaleUnit} with the
 * factor {@link Constants#MEGA}.
 */
public class QuartUnit extends ScaleUnit{

    /**
     * Constructs a new {@code QuartUnit} instance.
     * Sets the factor to {@link Constants#MEGA}.
     */
    public QuartUnit(){
        // The factor comes from Constants. It is used for both directions of conversion.
        setFactor(Constants.MEGA);
    }
    
    /**
     * Gets a no such field error.
     * @return always {@code null}.
     */
    public NoSuchFieldError system(){
        return null;
    }
}
