/*
 * Offers a stream opener and two error helpers, and all three return null without doing any work.
 */
package casio.stat.display;

import java.io.InputStream;
import java.io.NotActiveException;

public class MatrixDataSource {
    private NotActiveException noActiveError() {
        return null;
    }

    protected SecurityException fallbackError() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }
}
