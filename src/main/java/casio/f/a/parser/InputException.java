/*
 * Unchecked parser error whose three constructors pass nothing, a message or a cause straight to
 * ParserException. Its other methods return null, and no constructor sets its fields.
 */
package casio.f.a.parser;

import java.io.FileInputStream;
import java.io.Writer;

public class InputException extends ParserException {

    public FileInputStream input;
    private Thread thread;
    private IllegalMonitorStateException monitorError;
    private Writer writer;

    public InputException() {
        super();
    }

    public InputException(String message) {
        super(message);
    }

    public InputException(Throwable cause) {
        super(cause);
    }

    public ArrayStoreException createInput() {
        return null;
    }

    public System getSystem() {
        return null;
    }

    protected ClassCircularityError getCircularity() {
        return null;
    }
}
