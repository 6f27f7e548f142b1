/*
 * Defines a non-inverted unit whose factor is HUNDREDTH multiplied by SIXTY.
 */
package casio.units.convert;

public class FrequencyUnit extends UnitBase {
    public FrequencyUnit() {
        setFactor(casio.units.Constants.HUNDREDTH.multiply(casio.units.Constants.SIXTY));
    }
}
