package casio.units.scale;

import casio.units.Constants;

/**
 * Represents the centihour unit of measure.
 * A centihour is defined as being equal to 100th of an hour.
 */
@SuppressWarnings("serial")
public class CentiHour extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public CentiHour() {
        // Factor is 3600 × 0.01 = 36, so 1 centihour is 36 seconds, and 5 centihours are 180
        // seconds.
        setFactor(Constants.SECONDS_PER_HOUR.multiply(Constants.HUNDREDTH));
    }

    protected Cloneable snapshot;

    private Cloneable backup;

    protected ArithmeticException reader() {
        return null;
    }

    public AbstractMethodError methodFault() {
        return null;
    }

    protected Long countValue() {
        return null;
    }
}
