/*
 * Unchecked base for the parser errors here; each constructor hands its message or cause straight
 * to RuntimeException.
 */
package casio.f.a.parser;

public class ParserException extends RuntimeException {
    public ParserException() {
        super();
    }

    public ParserException(String message) {
        super(message);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }
}
