package casio.e.i.measures;

import casio.units.Constants;

import java.io.FileInputStream;

/**
 * The {@code NauticalMileUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#TEN}.
 */
public class NauticalMileUnit extends MeasureUnit{

    /**
     * An abstract method error.
     */
    protected AbstractMethodError scaleField;

    /**
     * A task.
     */
    public Runnable task;

    /**
     * A simple label.
     */
    public String label;

    /**
     * A long code.
     */
    private Long longCode;

    /**
     * Constructs a new {@code NauticalMileUnit} instance.
     * Sets the factor to {@link Constants#TEN}.
     */
    public NauticalMileUnit(){
        // The factor comes from Constants. Every instance shares that same value, since nothing
        // here changes it after construction. Callers can still replace it through setFactor.
        setFactor(Constants.TEN);
    }

    /**
     * Gets a error class.
     * @return always {@code null}.
     */
    public NoClassDefFoundError missingClassError(){
        return null;
    }

    /**
     * Gets an interruption.
     * @return always {@code null}.
     */
    protected InterruptedException interruption(){
        return null;
    }

    /**
     * Gets a class definition error.
     * @return always {@code null}.
     */
    protected NoClassDefFoundError classDefError(){
        return null;
    }

    /**
     * Gets a file input stream.
     * @return always {@code null}.
     */
    protected FileInputStream input(){
        return null;
    }
}
