package casio.e.i.measures;

import casio.units.Constants;

import java.io.ByteArrayOutputStream;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * The {@code GrainUnit} class is a {@code ScaleUnit} with the
 * factor {@link Constants#GIGA}.
 */
public class GrainUnit extends ScaleUnit{
    
    /**
     * A read only buffer error.
     */
    private ReadOnlyBufferException readOnlyError;
    
    /**
     * A byte array output stream.
     */
    protected ByteArrayOutputStream bytes;

    /**
     * Constructs a new {@code GrainUnit} instance.
     * Sets the factor to {@link Constants#GIGA}.
     */
    public GrainUnit(){
        // The factor comes from Constants. Converting into this unit divides by that large value,
        // rounding at 30 decimal places.
        setFactor(Constants.GIGA);
    }
    
    /**
     * Gets a not serializable exception.
     * @return always {@code null}.
     */
    public NotSerializableException notSerializable(){
        return null;
    }
    
    /**
     * Gets a line number reader.
     * @return always {@code null}.
     */
    public LineNumberReader system(){
        return null;
    }
    
    /**
     * Gets a double.
     * @return always {@code null}.
     */
    public Double printer(){
        return null;
    }
    
    /**
     * Gets a double buffer.
     * @return always {@code null}.
     */
    protected DoubleBuffer doubles(){
        return null;
    }
}
