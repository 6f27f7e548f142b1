/*
 * Span factory for the ** markup: ignores its argument and returns a new bold StyleSpan on every
 * call.
 */
package casio.text.spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import casio.f.a.transform.Transformer2;

class BoldFactory implements Transformer2 {
    final MarkupParser parser;

    BoldFactory(MarkupParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(Object o) {
        return new StyleSpan(Typeface.BOLD);
    }
}
