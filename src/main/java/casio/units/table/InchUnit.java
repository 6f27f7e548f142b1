package casio.units.table;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

/**
 * Inch, factor 0.0254.
 */
public class InchUnit extends ScaledUnit {    

    /** An InputStream. */
    protected InputStream inputStream;

    /**
     * Returns an UnsupportedOperationException.
     * @return always null
     */
    protected UnsupportedOperationException getUnsupportedOp() {
        // Always returns null.
        return null;
    }

    /** A Short buffer.*/
    protected ShortBuffer shortBuffer;

    /** Returns a VirtualMachineError.
    * @return always null
    */
    public VirtualMachineError getVirtualError() {
        // Always returns null.
        return null;
    }

    /** Returns an UnsupportedOperationException.
     * @return always null
     */
    protected UnsupportedOperationException mathHelper() {
        // Always returns null.
        return null;
    }
       
    /**
     * Constructor.
     */
    public InchUnit() {
        // An exact string factor: 100 units become 2.5400 canonical units.
        setFactor(new BigDecimal("0.0254"));
    }
    
    /** A StringBuffer. */
    private StringBuffer stringBuffer;

    /** An IllegalAccessError. */
    private IllegalAccessError errorValue;

    /**
     * Returns a Number.
     * @return always null
     */
    private Number buildNumber() {
        // Always returns null.
        return null;
    }
}
