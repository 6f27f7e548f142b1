/*
 * Abstract, so a subclass must still supply afterTextChanged from TextWatcher. The empty overrides
 * ignore the start, count and length arguments passed on each edit.
 */
package casio.matrix2.text;

import android.text.TextWatcher;

/**
 * {@link TextWatcher} for callers that only react once the text has changed: the two other
 * callbacks do nothing, and subclasses implement {@link #afterTextChanged}.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    /**
     * A subclass that needs the edit positions can still override either of these.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
