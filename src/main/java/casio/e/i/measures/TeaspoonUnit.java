package casio.e.i.measures;

import casio.units.Constants;

/**
 * The {@code TeaspoonUnit} class is a {@code ScaleUnit} with the
 * factor {@link Constants#NANO}.
 */
public class TeaspoonUnit extends ScaleUnit{ 

    /**
     * An abstract method error
     */
    private AbstractMethodError methodError;

    /**
     * A thread stop
     */
    protected ThreadDeath threadStop;
    /**
     * Constructs a new {@code TeaspoonUnit} instance.
     * Sets the factor to {@link Constants#NANO}.
     */
    public TeaspoonUnit(){
        // The factor comes from Constants. Digits beyond 30 decimal places in a quotient are
        // rounded half up.
        setFactor(Constants.NANO);
    }
}
