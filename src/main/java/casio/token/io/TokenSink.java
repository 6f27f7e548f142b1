package casio.token.io;

import casio.matrix.array.Row;

/**
 * This interface provides the means of writing arbitrary expressions to arbitrary
 * outputs.
 */
public interface TokenSink {
    /**
     * The output object must be of the type the implementation expects; TokenWriter casts it to
     * Attributes.
     */
    boolean write(Row row, Object outputArgument);
}
