/*
 * Abstract base giving subclasses an expression evaluator, a number formatter and a regex pattern,
 * plus a private raw Comparator and a private locale resolver returning null.
 */
package com.soltavik.calc.casio.document.parser;

import core.engine.ExpressionEvaluator;
import core.format.NumberFormatter;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Pattern;

abstract class AbstractExpressionParser {
    public ExpressionEvaluator evaluator;
    protected NumberFormatter formatter;
    protected Pattern pattern;

    private Comparator comparator;

    private Locale resolveLocale(BigDecimal value, ArrayDeque elements) {
        return null;
    }
}
