package org.milevio.value;

/**
 * Source for constant values.
 */
public class ConstantNumber implements NumberSource {
    private final Number value;

    /**
     * Constructor.
     *
     * @param value value returned on each invocation.
     */
    public ConstantNumber(Number value) {
        this.value = value;
    }

    /**
     * @return the constant value.
     */
    @Override
    public Number get() {
        // Returns the same stored reference on every call, including null.
        return value;
    }
}
