/*
 * Parser error for an unbalanced bracket pair. The offending bracket token is marked as an error
 * token by the parent and listed in the message.
 */
package casio.f.a.parser.error;

import casio.expr.syntax.Token;
import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.nio.LongBuffer;

public class BracketException extends TokenizedException {
    public BracketException(Token token) {
        // The token's toString() is built into the text, so it appears once here and again in the
        // token list that getMessage appends.
        super("A matching pair of brackets is not balanced. Error at bracket=" + token, token);
    }

    private FilterOutputStream longValue2() {
        return null;
    }

    public IllegalMonitorStateException numberValue2() {
        return null;
    }

    public LongBuffer longBuffer;
    public FilterOutputStream filterOutput;

    public InputStreamReader dataInput() {
        return null;
    }

    public BufferedOutputStream bufferedOutput;
}
