/*
 * Parser exception that also records an ErrorType category alongside its message.
 */
package ti84.c.errors;

import casio.f.a.parser.ParserException;

public class CalcException extends ParserException {
    private final ErrorType type;

    public CalcException(ErrorType type, String message) {
        super(message);
        this.type = type;
    }
}
