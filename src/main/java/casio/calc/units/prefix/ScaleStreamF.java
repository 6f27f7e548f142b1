/*
 * Scaled unit with factor Constants.MILLI; its fields are public or protected but never assigned,
 * and builder() returns null.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

import java.io.ObjectStreamField;
import java.nio.ReadOnlyBufferException;

public class ScaleStreamF extends ScaledValueW {
    public ClassNotFoundException notFound;
    public IllegalStateException stateError;
    public StringBuilder builder() { return null; }
    protected ReadOnlyBufferException bufferError;
    protected ObjectStreamField field;

    public ScaleStreamF() { super(); setFactor(Constants.MILLI); }
}
