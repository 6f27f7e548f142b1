package casio.expr.support.resolve;

import casio.matrix.array.Row;

/**
 * Reads expression text into input tokens.
 */
public interface ExpressionParser {

    Row parse();

    /**
     * @param asDigits give numbers as digit tokens, the form the editor keeps them in, instead
     *                 of one number token each
     */
    Row parse(boolean asDigits);
}
