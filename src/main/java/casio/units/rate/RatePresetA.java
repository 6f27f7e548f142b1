/*
 * A non-inverted rate unit with target factor one; its four other methods return null.
 */
package casio.units.rate;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;

public class RatePresetA extends RateBase2 {
    public RatePresetA() {
        super();
        // Repeats the value targetRate already starts with, so the unit converts at factor one.
        super.setFactor(BigDecimal.ONE);
    }

    public ObjectOutputStream outputStream() {
        return null;
    }

    protected IncompatibleClassChangeError linkError() {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    protected LinkageError linkageError() {
        return null;
    }
}
