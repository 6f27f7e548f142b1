/*
 * Keeps the last copied expression row next to the plain text that was put on the system
 * clipboard, so a paste can recover the structured row only while the clipboard still holds that
 * exact text. copy stores both values, pushes the text to the system clipboard and writes both to
 * a SerialDatabase under two keys; restore reads the same keys back. paste compares the current
 * clipboard text with the stored text and returns the stored row on a match, otherwise null. One
 * lazily created instance holds this state for all callers.
 */
package casio.clipboard;

import android.content.Context;

import casio.calc.formula.ExpressionUtils;
import casio.matrix.array.Row;
import casio.storage.SerialDatabase;
import casio.platform.ClipboardReader;
import com.soltavik.common.utils.ClipboardUtils;

import com.soltavik.common.debug.DebugLog;

import java.nio.BufferOverflowException;

public class ExpressionClipboardManager implements ClipboardManager {
    private static final String TAG = "ExpressionClipboardManager";
    private static ExpressionClipboardManager sInstance;
    public IllegalAccessException accessError;
    private Row expression;
    private String clipboardText;

    private ExpressionClipboardManager() {
    }

    public static ExpressionClipboardManager getInstance() {
        if (sInstance == null) {
            sInstance = new ExpressionClipboardManager();
        }
        return sInstance;
    }

    @Override
    public void restore(Context context) {
        SerialDatabase file = new SerialDatabase(context);
        try {
            this.expression = file.loadVariable("clipboard.expr");
            this.clipboardText = (String) file.readObjectByName("clipboard.str", String.class);
        } catch (Exception e) {
            if (DebugLog.enabled) DebugLog.log(TAG, "onStart: " + e.getMessage());
        }
    }

    @Override
    public void copy(Context context, Row row, String textCopy) {
        this.expression = ExpressionUtils.roundTrip(row);
        this.clipboardText = textCopy;
        ClipboardUtils.copyText(context, textCopy);
        // Saving right away keeps the stored pair in step with the system clipboard, so restore
        // after a restart can still match the text.
        persist(context);
    }

    private void persist(Context context) {
        save(context);
    }

    @Override
    public void clear() {
        clipboardText = null;
        expression = null;
    }

    @Override
    public void save(Context context) {
        SerialDatabase file = new SerialDatabase(context);
        file.writeVariable("clipboard.expr", expression);
        file.writeVariable("clipboard.str", clipboardText);
    }

    public BufferOverflowException createError() {
        return null;
    }

    @Override
    public Row paste(Context context) {
        CharSequence content = ClipboardReader.readText(context);
        if (content != null) {
            // Only an exact text match counts. If the user copied something else in another app,
            // null is returned even though a row is still stored.
            if (content.toString().equals(clipboardText)) {
                return expression;
            }
        }
        return null;
    }
}
