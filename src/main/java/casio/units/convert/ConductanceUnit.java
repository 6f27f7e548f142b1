/*
 * Defines a non-inverted unit whose factor is INCH_IN_METRES multiplied by SECONDS_PER_HOUR.
 */
package casio.units.convert;

public class ConductanceUnit extends UnitBase {
    public ConductanceUnit() {
        setFactor(casio.units.Constants.INCH_IN_METRES.multiply(casio.units.Constants.SECONDS_PER_HOUR));
    }
}
