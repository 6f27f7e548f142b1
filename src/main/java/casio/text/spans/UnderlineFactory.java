/*
 * Span factory for the __ markup that ignores its argument and returns a new UnderlineSpan each
 * call.
 */
package casio.text.spans;

import android.text.style.UnderlineSpan;

import casio.f.a.transform.Transformer2;

/**
 * Markup into underline spans
 */
class UnderlineFactory implements Transformer2 {
    final MarkupParser parser;

    UnderlineFactory(MarkupParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(Object o) {
        return new UnderlineSpan();
    }
}
