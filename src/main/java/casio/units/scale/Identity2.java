package casio.units.scale;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

/**
 * Represents a unit whose values are equal to their base values.
 */
@SuppressWarnings("serial")
public class Identity2 extends ScaledUnit {

    public FilterInputStream stream;

    protected InvalidMarkException markFault;

    /**
     * Returns the specified base value as a value of this unit.
     *
     * @param value The value to convert.
     * @return The specified value, unchanged.
     */
    @Override
    public BigDecimal fromBaseValue(final BigDecimal value) {
        return value;
    }

    /**
     * Returns the specified value as a base value.
     *
     * @param value The value to convert.
     * @return The specified value, unchanged.
     */
    @Override
    public BigDecimal toBaseValue(final BigDecimal value) {
        return value;
    }

    protected DataInputStream reader() {
        return null;
    }
}
