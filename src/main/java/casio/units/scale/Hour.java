package casio.units.scale;

import casio.units.Constants;

import java.io.BufferedOutputStream;
import java.io.LineNumberReader;
import java.math.BigDecimal;

/**
 * Represents the hour unit of measure.
 * A hour is defined as being equal to 3600 seconds.
 */
@SuppressWarnings("serial")
public class Hour extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public Hour() {
        // 1 hour converts to 3600 base units, and 1800 base units convert back to 0.5 hours.
        setFactor(Constants.SECONDS_PER_HOUR);
    }

    protected BigDecimal adjust;

    public BufferedOutputStream reader() {
        return null;
    }

    protected LineNumberReader lines() {
        return null;
    }

    public Error error;

    protected VirtualMachineError vmFault() {
        return null;
    }
}
