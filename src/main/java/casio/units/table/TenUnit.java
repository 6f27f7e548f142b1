package casio.units.table;

import casio.units.Constants;

import java.io.ObjectStreamField;
import java.nio.ReadOnlyBufferException;

/**
 * Scaled unit with factor Constants.TEN.
 */
public class TenUnit extends ScaledUnit {

    /**
     * A stream field.
     */
    public ObjectStreamField streamField;

    /**
     * A ReadOnlyBufferException.
     */
    public ReadOnlyBufferException readOnlyError;
    /**
     * Constructor.
     */
    public TenUnit() {
        // Factor comes from Constants.TEN.
        setFactor(Constants.TEN);
    }
}
