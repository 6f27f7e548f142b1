/*
 * Parser error built only from a cause. RuntimeException takes the cause's toString() as the
 * message, or null when the cause is null.
 */
package casio.f.a.parser.error;

import casio.f.a.parser.ParserException;
import java.io.BufferedOutputStream;
import java.io.FilterWriter;

/**
 * Parser error that wraps a SyntaxError cause, which becomes getCause().
 */
public class ValidationException extends ParserException {

    public ValidationException(org.matheclipse.parser.client.SyntaxError cause) {
        super(cause);
    }

    private BufferedOutputStream bufferedStream() {
        return null;
    }

    protected FilterWriter filterWriter() {
        return null;
    }

    protected InternalError internalError;
    private NoClassDefFoundError classDefError;

    public Math mathValue() {
        return null;
    }

    private Number numberField;
}
