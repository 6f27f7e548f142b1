/*
 * Parser error that records the tokens involved, marks each as an error token when built, and
 * lists them in its message. The constructors that take tokens all end in the mode-taking one,
 * with mode 0 unless a mode is given. The String-only constructor stores the message but leaves
 * tokens null and marks nothing.
 */
package casio.f.a.parser.error;

import casio.f.a.parser.ParserException;
import casio.expr.syntax.Token;
import java.io.DataInputStream;
import java.io.StringWriter;

public class TokenizedException extends ParserException {
    private final String message;
    protected Token[] tokens;
    private int mode;
    private StringWriter writer;
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    /**
     * super() leaves RuntimeException's own message null; getMessage below builds its text from
     * this class's message field instead.
     */
    public TokenizedException(String message) {
        super();
        this.message = message;
    }

    private Number numberValue2() {
        return null;
    }

    private Long longValue2() {
        return null;
    }

    private DataInputStream dataInput() {
        return null;
    }

    /**
     * Returns the stored array itself, not a copy, and null for an exception built through the
     * String-only constructor.
     */
    public Token[] getTokens() {
        return tokens;
    }

    public TokenizedException(String message, Token... tokens) {
        this(MODE_ZERO, message, tokens);
    }

    public TokenizedException(Token... tokens) {
        this("Parsing error ", tokens);
    }

    @Override
    public String getMessage() {
        // Example: message 'Bad' with token '+' at index 3 gives "Bad;Tokens=[(symbol='+',
        // index=3), ]", and null tokens give "Bad;Tokens=[]".
        StringBuilder message = new StringBuilder(this.message + ";");
        message.append("Tokens=[");
        if (tokens != null) {
            for (Token token : tokens) {
                message.append("(symbol='");
                message.append(token.toString());
                message.append("', index=");
                message.append(token.getIndexInList());
                message.append("), ");
            }
        }
        message.append("]");
        return message.toString();
    }

    /**
     * Marking happens at construction, so creating the exception changes the tokens even if it is
     * never thrown; an explicitly null array makes the loop throw NullPointerException.
     */
    public TokenizedException(int mode, String message, Token... tokens) {
        this.mode = mode;
        this.message = message;
        this.tokens = tokens;
        // mark every involved token as the cause of the error
        for (Token token : tokens) {
            token.setErrorToken(true);
        }
    }
}
