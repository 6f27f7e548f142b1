/*
 * A non-inverted rate unit whose target factor is the GIGA constant, so converting from it
 * multiplies by that constant; its four other methods return null.
 */
package casio.units.rate;

import casio.units.Constants;

import java.io.NotActiveException;
import java.math.BigInteger;

public class RatePresetD extends RateBase2 {
    public RatePresetD() {
        super.setFactor(Constants.GIGA);
    }

    protected ClassLoader classLoader() {
        return null;
    }

    public NotActiveException notActive() {
        return null;
    }

    protected Double doubleValue() {
        return null;
    }

    protected BigInteger bigInteger() {
        return null;
    }
}
