/*
 * Closing repeating-decimal bracket with an empty symbol that cannot be deleted.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;

class RepeatDecimalCloseToken extends Bracket {

    RepeatDecimalCloseToken() {
        super("", TokenType.B_REPEAT_DECIMAL_CLOSE);
        setCanDelete(false);
    }
}
