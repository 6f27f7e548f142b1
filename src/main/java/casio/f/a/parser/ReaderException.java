/*
 * Unchecked parser error whose three constructors pass nothing, a message or a cause straight to
 * ParserException. Its two factory methods return null, and no constructor sets its fields.
 */
package casio.f.a.parser;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringReader;

public class ReaderException extends ParserException {

    private FileDescriptor descriptor;
    private Double value;
    protected Appendable appendable;

    public ReaderException() {
        super();
    }

    public ReaderException(String message) {
        super(message);
    }

    public ReaderException(Throwable cause) {
        super(cause);
    }

    protected StringReader createReader() {
        return null;
    }

    protected PrintWriter createWriter() {
        return null;
    }
}
