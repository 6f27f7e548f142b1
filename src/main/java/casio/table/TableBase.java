/*
 * Base type with two protected accessors, for a short buffer and an error.
 */
package casio.table;

import java.nio.ShortBuffer;

public class TableBase {
    protected ShortBuffer getBuffer() {
        return null;
    }

    protected Exception getError() {
        return null;
    }
}
