/*
 * Span factory for <sup> markup; apply ignores its argument and returns a new SuperscriptSpan on
 * every call.
 */
package casio.text.spans;

import android.text.style.SuperscriptSpan;

import casio.f.a.transform.Transformer2;

/**
 * Markup into superscript spans
 */
class SuperscriptFactory implements Transformer2 {
    final MarkupParser parser;

    SuperscriptFactory(MarkupParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(Object o) {
        return new SuperscriptSpan();
    }
}
