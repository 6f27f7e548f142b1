/*
 * Abstract, package-private base with one static error field and three methods, each of which
 * returns null without reading its arguments.
 */
package casio.r.cursor;

import java.nio.BufferOverflowException;

import casio.matrix.array.Row;
import casio.matrix.ui.ResultPopup;

abstract class BaseEditorHelper {
    /**
     * Static, so one value is shared by every subclass and instance; nothing in this class assigns
     * it.
     */
    static BootstrapMethodError lastError;

    static NoSuchMethodError missingMethodError() {
        return null;
    }

    final ResultPopup createPopup(InterruptedException interruption, IncompatibleClassChangeError changeError) {
        return null;
    }

    public NegativeArraySizeException findEntry(NoSuchMethodException exception, SecurityManager manager,
            BufferOverflowException overflow, Row row) {
        return null;
    }

}
