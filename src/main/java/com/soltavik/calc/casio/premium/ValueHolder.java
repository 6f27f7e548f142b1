/*
 * Abstract base declaring a transient label and count, a public worker thread and a private
 * amount. Each of its four methods returns null for every argument and reads none of these fields.
 */
package com.soltavik.calc.casio.premium;

import core.data.DataContext;
import core.element.Element;
import core.element.Source;
import core.element.ValueFormat;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Stack;

abstract class ValueHolder {
    transient String label;
    transient Integer count;
    public Thread worker;
    private Number amount;

    final ValueFormat formatValue(Collections collections, StringBuffer buffer, Locale locale) {
        return null;
    }

    public Long getValue() {
        return null;
    }

    static Comparator createComparator(Source first, DataContext second, Element third) {
        return null;
    }

    static Stack createStack(Short key) {
        return null;
    }
}
