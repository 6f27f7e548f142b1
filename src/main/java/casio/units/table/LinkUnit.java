package casio.units.table;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.Buffer;

/**
 * LinkUnit, factor 0.201168.
 */
public class LinkUnit extends ScaledUnit {

    /**
     * A buffer value.
     */
    protected Buffer bufferValue;

    /**
     * A ByteArrayOutputStream.
     */
    private ByteArrayOutputStream byteStream;
    /**
     * Constructor.
     */
    public LinkUnit() {
        // An exact string factor: 100 units become 20.116800 canonical units.
        setFactor(new BigDecimal("0.201168"));
    }

    /**
     * An Internal Error.
     */
    public InternalError internalError;

    /** A StringWriter.
     * 
     */
    private StringWriter stringWriter;
}
