/*
 * Defines a non-inverted unit with a fixed integer factor.
 */
package casio.units.convert;

import java.math.BigDecimal;

public class CountUnit extends UnitBase {
    protected Integer integerValue;

    public CountUnit() {
        // The factor is parsed from a string, so it is held exactly as an unscaled integer.
        setFactor(new BigDecimal("1225044"));
    }

    /** FIELDS */
    private InstantiationException instantiationError;

    protected java.lang.IllegalThreadStateException stateError;
}
