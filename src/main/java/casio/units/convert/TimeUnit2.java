/*
 * Defines a non-inverted unit whose factor is THOUSANDTH times SECONDS_PER_HOUR.
 */
package casio.units.convert;

public class TimeUnit2 extends UnitBase {
    protected NullPointerException nullError;
    protected ThreadDeath threadError;

    public TimeUnit2() {
        setFactor(casio.units.Constants.THOUSANDTH.multiply(casio.units.Constants.SECONDS_PER_HOUR));
    }

    /**
     * Returns null, so unboxing it to a double would throw NullPointerException.
     */
    public Double getObjectField() {
        return null;
    }
}
