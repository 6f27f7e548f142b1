/*
 * Span factory for <sub> markup that ignores its argument and returns a fresh SubscriptSpan each
 * call.
 */
package casio.text.spans;

import android.text.style.SubscriptSpan;

import casio.f.a.transform.Transformer2;

/**
 * Markup into subscript spans
 */
class SubscriptFactory implements Transformer2 {
    final MarkupParser parser;

    SubscriptFactory(MarkupParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(Object o) {
        return new SubscriptSpan();
    }
}
