/*
 * Parser error for a missing '(' that carries a fixed message.
 */
package casio.f.a.parser.error;

import java.io.BufferedInputStream;
import java.io.ObjectInputStream;
import java.nio.Buffer;

public class MissingParenException extends TokenizedException {

    private Number dataInput() {
        return null;
    }

    private ObjectInputStream objectInput;

    protected Buffer buffer;
    public BufferedInputStream numberValue2() {
        return null;
    }

    public MissingParenException() {
        // Uses the String-only parent constructor, so no token is recorded or marked and
        // getMessage ends in 'Tokens=[]'.
        super("Missing open parenthesis '('");
    }

    private UnsupportedOperationException unsupported;
}
