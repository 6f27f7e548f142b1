package casio.units.table;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.math.BigDecimal;

/**
 * Kosaya sazhen, factor 2.48.
 */
public class KosayaSazhenUnit extends ScaledUnit {

    /**
     * Returns a Float.
     * @return always null
     */
    protected Float mathHelper() {
        // Always returns null.
        return null;
    }

    /**
     * Returns a FileReader.
     * @return always null
     */
    public FileReader getFileReader() {
        // Always returns null.
        return null;
    }

    /**
     * A ByteArrayOutputStream.
     */
    private ByteArrayOutputStream byteStream;

    /** A Character value.*/
    protected Character characterValue;

    /**
     * Constructor.
     */
    public KosayaSazhenUnit() {
        // An exact string factor: 10 units become 24.80 canonical units.
        setFactor(new BigDecimal("2.48"));
    }

    /**
     * Returns an OutOfMemoryError.
     * @return always null
     */
    private OutOfMemoryError buildMemoryError() {
        // Always returns null.
        return null;
    }

    /**
     * Returns a Void value.
     * @return always null
     */
    private Void buildVoid() {
        // Always returns null.
        return null;
    }

}
