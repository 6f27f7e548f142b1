/*
 * Separator token of type TERM_SEPARATOR with the symbol "," by default and precedence 20. It
 * overrides acceptsBefore to allow opening brackets and other separators.
 */
package casio.expr.syntax;

import casio.f.d.bracket.Bracket;
import casio.matrix.array.Attributes;

import java.io.ObjectOutputStream;
import java.io.Writer;

/**
 * 数组或列表分隔符
 * 
 */
public class SeparatorToken extends Token {
    public ObjectOutputStream output;
    protected Writer writer;

    SeparatorToken() {
        this(",");
    }

    SeparatorToken(String string) {
        super(string, casio.expr.syntax.TokenType.TERM_SEPARATOR);
        // Set after the super call so it replaces Token's default of 0. The Attributes constructor
        // instead keeps whatever precedence was saved.
        precedence = 20;
    }

    SeparatorToken(Attributes attributes) {
        super(attributes);
    }

    @Override
    public boolean acceptsBefore(Token token) {
        // Example: a Bracket whose isOpening() is true gives true, and so does another
        // SeparatorToken, including a TermSeparatorToken. A number or any other token gives false.
        if (token instanceof Bracket && ((Bracket) token).isOpening()) {
            return true;
        } else if (token instanceof SeparatorToken) {
            return true;
        }
        return false;
    }

    private Double cachedValue;
}
