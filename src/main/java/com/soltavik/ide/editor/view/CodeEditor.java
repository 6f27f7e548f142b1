/*
 * A multi-autocomplete text field for code. WordTokenizer drives completion by treating the
 * letters and digits around the cursor as the word to complete. The text colour comes from the
 * editor theme named in the Pref settings. getEditorTheme looks the theme up again on each call,
 * but the constructor applies its text colour only once.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.jecelyin.editor.v2.Pref;
import com.soltavik.ide.editor.theme.model.EditorTheme;

/**
 * Text field for program code in the colours of the chosen editor theme; its completion works on
 * the word under the cursor.
 */
public class CodeEditor extends AppCompatMultiAutoCompleteTextView {
    private final Document document = new Document();

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new WordTokenizer());
        setTextColor(getEditorTheme().getTextColor());
        // The view's own background is cleared so what lies behind it shows through; the theme's
        // background colour is not applied here.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public Document getDocument() {
        return document;
    }

    public EditorTheme getEditorTheme() {
        return EditorTheme.find(Pref.getInstance(getContext()).getTheme().getName());
    }

    /**
     * Puts the text in place of the selection, or at the cursor.
     */
    public void insertText(String text) {
        Editable editable = getText();
        // With no selection both ends are the cursor, so replace just inserts. min and max handle
        // a selection made backwards, and max with 0 turns a cursor of -1 into the start.
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        editable.replace(start, end, text);
    }

    /**
     * The language the edited text is written in.
     */
    public static class Document {
        private String language;

        public void setLanguage(String language) {
            this.language = language;
        }
    }

    /**
     * A token is a run of letters and digits.
     */
    static class WordTokenizer implements Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && Character.isLetterOrDigit(text.charAt(i - 1))) i--;
            return i;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) i++;
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // Returns the chosen completion unchanged, with no separator after it.
            return text;
        }
    }
}
