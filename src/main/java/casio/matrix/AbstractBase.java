/*
 * Abstract base class with two private fields that are never assigned here and four methods, each
 * of which returns null regardless of state.
 */
package casio.matrix;

import java.io.NotActiveException;
import java.io.PrintWriter;
import java.nio.LongBuffer;

public abstract class AbstractBase {

    protected Number getNumber() {
        return null;
    }


    private StringBuffer buildText() {
        return null;
    }

    private LongBuffer cachedBuffer;


    public NotActiveException getNotActive() {
        return null;
    }


    private PrintWriter createWriter() {
        return null;
    }

    private NoClassDefFoundError pendingError;

}
