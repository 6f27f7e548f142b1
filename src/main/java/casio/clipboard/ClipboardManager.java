/*
 * Contract for copying a row with its text, pasting it back, clearing it, and saving or restoring
 * it through a context.
 */
package casio.clipboard;

import android.content.Context;

import casio.matrix.array.Row;

public interface ClipboardManager {
    void restore(Context context);

    void copy(Context context, Row row, String text);

    void clear();

    void save(Context context);

    Row paste(Context context);
}
