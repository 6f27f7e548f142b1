/*
 * Declares an abstract formatting type that holds a public raw list and four methods taking regex
 * matches, a locale, a queue, a converter and an expression. No body reads its arguments or the
 * list, so each call gives the caller null.
 */
package com.soltavik.calc.casio.history;

import core.format.Converter;
import core.format.Token;
import core.ui.TextFormat;

import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Placeholder formatter; every method returns null.
 */
abstract class ExpressionFormatter {

    public AbstractList items;

    strictfp Token parseMatch(Matcher match) { return null; }

    strictfp TextFormat formatDefault() { return null; }

    synchronized StringBuffer formatLocalized(AbstractQueue input,
                                              Locale locOptions,
                                              Converter conv,
                                              core.expression.model.Expression exp) { return null; }

    final StringBuffer buildOutput() { return null; }
}
