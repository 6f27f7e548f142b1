/*
 * Span factory for <small> markup: returns a new RelativeSizeSpan that renders text at 0.75 of the
 * surrounding size, ignoring its argument.
 */
package casio.text.spans;

import android.text.style.RelativeSizeSpan;

import casio.f.a.transform.Transformer2;

/**
 * Markup into small span
 */
class SmallSizeFactory implements Transformer2 {
    final MarkupParser parser;

    SmallSizeFactory(MarkupParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(Object o) {
        return new RelativeSizeSpan(0.75f);
    }
}
