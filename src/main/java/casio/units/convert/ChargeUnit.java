/*
 * Defines a non-inverted unit whose factor is FOOT_IN_METRES times SECONDS_PER_HOUR.
 */
package casio.units.convert;

import java.io.FileWriter;

public class ChargeUnit extends UnitBase {
    public ChargeUnit() {
        // EnergyUnit reuses this product as its inverted factor.
        setFactor(casio.units.Constants.FOOT_IN_METRES.multiply(casio.units.Constants.SECONDS_PER_HOUR));
    }

    /** FIELDS */
    protected java.lang.InstantiationError instantiationError;

    public NoSuchFieldError noFieldError;

    private FileWriter fileWriter;

}
