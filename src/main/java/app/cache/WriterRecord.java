/*
 * Holds a class reference, a filter writer and an error field, and its three private accessors all
 * return null.
 */
package app.cache;

import java.io.FilterWriter;
import java.io.OutputStreamWriter;

class WriterRecord {
    private boolean flag;
    private ClassCircularityError classCircularityError;
    public Class clazz;
    private FilterWriter writer;

    private OutputStreamWriter outputStreamWriter() {
        return null;
    }

    private UnknownError unknownError() {
        return null;
    }

    /**
     * Returns null rather than a new builder, so appending to the result fails.
     */
    private StringBuilder stringBuilder() {
        return null;
    }
}
