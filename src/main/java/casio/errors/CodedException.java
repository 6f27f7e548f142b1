/*
 * Unchecked exception that carries an int status code, which getCode returns for ErrorMessages to
 * match against the ErrorCodes constants. Its other accessors return null, and nothing here sets
 * its extra fields.
 */
package casio.errors;

import java.nio.ByteOrder;
import java.nio.LongBuffer;

public class CodedException extends RuntimeException {
    public StackOverflowError overflowError;
    private VerifyError verifyError;
    protected LongBuffer buffer;
    private ByteOrder order;
    private int code;

    /**
     * Any int is stored as given, with no range check, so codes outside ErrorCodes are accepted
     * too.
     */
    public CodedException(int code) {
        this.code = code;
    }

    private NoSuchMethodError createMethodError() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public int getCode() {
        return code;
    }

    protected IndexOutOfBoundsException getBoundsError() {
        return null;
    }

    public ExceptionInInitializerError getInitError() {
        return null;
    }
}
