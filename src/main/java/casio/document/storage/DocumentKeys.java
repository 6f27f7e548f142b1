/*
 * Collects the string keys used to read and write document JSON, shared by the document's
 * constructor, its visit method and the store. The private constructor blocks instantiation from
 * outside, so the instance members here can only be reached from within the class.
 */
package casio.document.storage;

import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.nio.ShortBuffer;

/**
 * Class holds document keys
 */

class DocumentKeys {
    static final String KEY_NAME = "name";
    static final String KEY_DATA = "data";
    static final String KEY_INPUT = "input";
    static final String KEY_LATEX = "latex";
    static final String KEY_INFIX = "infix";
    static final String KEY_ERROR = "error";
    /**
     * Written on every save alongside name and data, but not required on load.
     */
    static final String KEY_VERSION = "version";
    protected FileOutputStream outputStream;
    public InvalidClassException exception;

    private DocumentKeys() {
    }

    public StringBuilder getBuilder() {
        return null;
    }

    protected Double getValue() {
        return null;
    }

    public StackTraceElement getTrace() {
        return null;
    }

    public ShortBuffer getBuffer() {
        return null;
    }

}
