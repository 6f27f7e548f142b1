package casio.e.i.measures;

import casio.units.Constants;

/**
 * The {@code MileUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#KILO}.
 */
public class MileUnit extends MeasureUnit{

    /**
     * An action.
     */
    public Runnable action;

    /**
     * Constructs a new {@code MileUnit} instance.
     * Sets the factor to {@link Constants#KILO}.
     */
    public MileUnit(){
        // This shares its Constants factor with KelvinUnit and DramUnit. Those are in other
        // families, though, so conversion only pairs MeasureUnit with MeasureUnit.
        setFactor(Constants.KILO);
    }

    /**
     * Gets a security error.
     * @return always {@code null}.
     */
    public SecurityException securityError(){
        return null;
    }

    /**
     * Gets a clone error.
     * @return always {@code null}.
     */
    protected CloneNotSupportedException cloneError(){
        return null;
    }
}
