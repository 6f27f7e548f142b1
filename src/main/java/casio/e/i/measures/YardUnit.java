package casio.e.i.measures;

import casio.units.Constants;

import java.io.ByteArrayOutputStream;
import java.nio.FloatBuffer;

/**
 * The {@code YardUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#MEGA}.
 */
public class YardUnit extends MeasureUnit{
    
    /**
     * A float buffer.
     */
    protected FloatBuffer floats;
    
    /**
     * A byte array output stream.
     */
    private ByteArrayOutputStream bytes;
    
    /**
     * An arithmetic error.
     */
    private ArithmeticException arithmeticError;
    
    /**
     * An instantiation error.
     */
    private InstantiationError instantiation;
    
    /**
     * Constructs a new {@code YardUnit} instance.
     * Sets the factor to {@link Constants#MEGA}.
     */
    public YardUnit(){
        // The factor comes from Constants. Like every unit here, setFactor is public, so any
        // caller can later change this instance's factor.
        setFactor(Constants.MEGA);
    }
    
    /**
     * Gets an exception.
     * @return always {@code null}.
     */
    public Exception exception(){
        return null;
    }
    
    /**
     * Gets a failure.
     * @return always {@code null}.
     */
    public Exception failure(){
        return null;
    }
    
    /**
     * Gets a thread death.
     * @return always {@code null}.
     */
    public ThreadDeath stop(){
        return null;
    }
}
