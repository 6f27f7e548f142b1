package casio.token.io;

import casio.matrix.array.Row;

/**
 * Reads tokens from some input
 */
public interface TokenReader {
    /**
     * The type of the input object is set by each implementation; TokenParser expects Attributes.
     */
    Row read(Object inputArgument);
}
