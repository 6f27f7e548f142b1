/*
 * A non-inverted rate unit with the KILO constant as its target factor; its three other methods
 * return null.
 */
package casio.units.rate;

import casio.units.Constants;

import java.io.ObjectStreamField;

public class RatePresetE extends RateBase2 {
    public RatePresetE() {
        super.setFactor(Constants.KILO);
    }

    public StringBuffer text() {
        return null;
    }

    public ObjectStreamField fieldInfo() {
        return null;
    }

    protected Long longValue() {
        return null;
    }
}
