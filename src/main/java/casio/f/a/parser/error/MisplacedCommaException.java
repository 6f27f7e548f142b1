/*
 * Parser error for a comma in the wrong place, tied to the offending token, which the parent
 * constructor marks as an error token.
 */
package casio.f.a.parser.error;

import casio.expr.syntax.Token;
import java.io.CharConversionException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.Buffer;

public class MisplacedCommaException extends TokenizedException {

    public MisplacedCommaException(Token token) {
        // Defaults the message to 'Misplace comma'; the two-argument form lets callers give their
        // own text for the same token.
        this("Misplace comma", token);
    }

    public MisplacedCommaException(String message, Token token) {
        super(message, token);
    }

    private IllegalAccessError longValue2() {
        return null;
    }

    private ClassCastException castError() {
        return null;
    }

    public OutputStreamWriter numberValue2() {
        return null;
    }

    private InputStream input;
    private CloneNotSupportedException cloneError;
    public CharConversionException dataInput() {
        return null;
    }

    private Buffer buffer;
}
