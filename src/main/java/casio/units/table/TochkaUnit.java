package casio.units.table;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Tochka, factor 0.000254.
 */
public class TochkaUnit extends ScaledUnit {
    /**
     * A ByteArrayInputStream.
     */
    public ByteArrayInputStream byteInput;

    /**
     * An OutputStream.
     */
    protected OutputStream outputStream;

    /**
     * A StringWriter.
     */
    protected StringWriter stringWriter;    

    /**
     * Constructor.
     */
    public TochkaUnit() {   
        // The string ".000254" parses to 0.000254; 1000 units become 0.254000 canonical units.
        setFactor(new BigDecimal(".000254"));
    }
    
    /**
     * Returns a FileOutputStream.
     * @return always null 
     */
    protected FileOutputStream mathHelper() {
        // Always returns null.
        return null;
    }
 
    /**
     * Returns a BigInteger.
     * @return always null
     */
    public BigInteger getBigInteger() {
        // Always returns null.
        return null;
    }

}
