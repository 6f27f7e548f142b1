package casio.e.i.measures;

import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;

/**
 * The {@code OunceUnit} class is a {@code MeasureUnit}
 * with a factor of 1.
 */
public class OunceUnit extends MeasureUnit{

    /**
     * A char buffer.
     */
    private CharBuffer charBuffer;

    /**
     * A mapped byte buffer.
     */
    protected MappedByteBuffer mappedBuffer;

    /**
     * An instantiation error.
     */
    protected InstantiationError instantiationError;

    /**
     * A file output stream.
     */
    public FileOutputStream output;

    /**
     * Constructs a new {@code OunceUnit} instance.
     * Sets the factor to 1.
     */
    public OunceUnit(){
        // With a factor of 1, this unit and another unit of factor 1 convert to equal values. The
        // result still has 30 decimal places when two different instances are involved.
        setFactor(BigDecimal.ONE);
    }
}
