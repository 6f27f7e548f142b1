/*
 * Copies the entry into a SpannableStringBuilder, lets a new MarkupParser rewrite it in place, and
 * returns the builder as the styled text.
 */
package casio.text;

import android.text.SpannableStringBuilder;

import casio.text.spans.MarkupParser;

/**
 * Formats a list preference's entry: its markup tags (such as sup or b) become spans.
 */
public class EntryFormatter {
    public static CharSequence format(CharSequence entry) {
        SpannableStringBuilder builder = new SpannableStringBuilder(entry);
        new MarkupParser().parseMarkup(builder);
        return builder;
    }
}
