package casio.units.table;

import java.io.BufferedInputStream;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * Furlong, factor 201.168.
 */
public class FurlongUnit extends ScaledUnit {
    
    /**
     * Constructor.
     */
    public FurlongUnit() {
        // An exact string factor: 1 unit becomes 201.168 canonical units.
        setFactor(new BigDecimal("201.168"));
    }

    /**
     * A BufferedInputStream.
     */
    public BufferedInputStream bufferedStream;

    /**
     * An Error value.
     */
    private VirtualMachineError virtualError;

    /**
     * A NotSerializableException.
     */
    protected NotSerializableException invalidError;

    /**
     * Returns a Number.
     * @return always null
     */
    protected Number getNumber() {
    	// Always returns null.
    	return null;
    }


    /**
     * Returns a BigDecimal.
     * @return always null
     */
    protected BigDecimal getDecimal() {
        // Always returns null.
        return null;
    }

    /**
     * Returns a PrintStream.
     * @return always null
     */
    public PrintStream getPrintStream() {
        // Always returns null.
        return null;
    }


    /**
     * Returns a StringWriter.
     * @return always null
     */
    public StringWriter mathHelper() {
        // Always returns null.
        return null;
    }
    
}
