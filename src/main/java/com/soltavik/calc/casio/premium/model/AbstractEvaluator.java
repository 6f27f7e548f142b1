/*
 * Abstract base with a static BigDecimal precision shared by all instances, plus a worker thread,
 * a timestamp and a transient buffer on each instance; each of its four methods returns null
 * whatever it is passed.
 */
package com.soltavik.calc.casio.premium.model;

import core.data.DataContext;
import core.data.DataFlag;
import core.element.CompareRule;
import core.element.Source;

import java.math.BigDecimal;
import java.util.AbstractCollection;

abstract class AbstractEvaluator {

    static BigDecimal precision;
    protected Thread worker;
    public Long timestamp;
    transient AbstractCollection buffer;

    static DataContext createContext() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls to this method on one object run one at a
     * time.
     */
    synchronized Thread startThread(Source source, StringBuilder builder, DataFlag flag) {
        return null;
    }

    public Exception runSafely(Runnable runnable, CompareRule
            comparisonConsumer) {
        return null;
    }

    public Source evaluate(Long started, CompareRule comparator) {
        return null;
    }
}
