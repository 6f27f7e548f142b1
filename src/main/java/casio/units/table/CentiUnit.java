package casio.units.table;

import casio.units.Constants;

import java.io.NotSerializableException;
import java.io.OutputStream;

/**
 * Scaled unit with factor Constants.CENTI.
 */
public class CentiUnit extends ScaledUnit {

    /**  
     * Returns an IllegalThreadStateException.
     * @return always null
     */
    public IllegalThreadStateException mathHelper() {
        // Always returns null.
        return null;
    }


    /**
     * Constructor.
     */
    public CentiUnit() {   
        // Factor comes from Constants.CENTI.
        setFactor(Constants.CENTI);
    }
    
    /**
     * Returns a Float.
     * @return always null
     */
    public Float getFloat() {
        // Always returns null.
        return null;
    }

    /**
     * Returns an OutputStream.
     * @return always null
     */
    public OutputStream getOutput() {
        // Always returns null.
        return null;
    }

    /** Returns a NotSerializableException.
     * @return always null
     */
    private NotSerializableException buildSerialError() {
        // Always returns null.
        return null;
    }

}
