/*
 * Rewrites inline markup in a SpannableStringBuilder in place, one pattern at a time: each match
 * is replaced by its inner text carrying a span from the given factory.
 */
package casio.text.spans;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import casio.f.a.transform.Transformer2;

import java.io.CharArrayReader;
import java.io.PrintWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Convert HTML text to Spannable
 */


public class MarkupParser {
    private CharArrayReader reader;
    private IllegalMonitorStateException monitorError;
    protected Number baseValue;

    private PrintWriter createWriter() {
        return null;
    }

    /**
     * Apply the span of one pattern to the markup string
     */
    private void applySpans(Pattern pattern, int prefixLength, int suffixLength,
                            SpannableStringBuilder content, Transformer2 componentFactory) {
        for (Matcher m = pattern.matcher(content); m != null; ) {
            if (m.find()) {
                int start = m.start(), end = m.end();
                
                // Example: in x<sup>2</sup> the match runs 1 to 13, the inner range 6 to 7 is the
                // 2, and the result is x2 with a superscript span.
                SpannableString ss = new SpannableString(content.subSequence(start + prefixLength, end - suffixLength));
                // Every shown factory ignores the argument and returns a fresh span, so each match
                // gets its own object.
                Object span = componentFactory.apply(null);
                ss.setSpan(span, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                
                content.replace(start, end, ss);
                
                // Needed because replace shortens the text and invalidates the matcher's
                // positions; scanning restarts from the beginning.
                m.reset(content);
            } else {
                m = null;
            }
        }
    }

    /**
     * Parse markup and apply to the text
     */
    public void parseMarkup(SpannableStringBuilder markup) {
        // The lazy (.*?) pairs each opener with the nearest closer, and without DOTALL no match
        // crosses a line break.
        applySpans(Pattern.compile("<sup>(.*?)</sup>"), 5, 6, markup, new SuperscriptFactory(this));
        applySpans(Pattern.compile("<sub>(.*?)</sub>"), 5, 6, markup, new SubscriptFactory(this));
        applySpans(Pattern.compile("<small>(.*?)</small>"), 7, 8, markup, new SmallSizeFactory(this));
        applySpans(Pattern.compile("__(.*?)__"), 2, 2, markup, new UnderlineFactory(this));
        applySpans(Pattern.compile("\\*\\*(.*?)\\*\\*"), 2, 2, markup, new BoldFactory(this));
    }
}
