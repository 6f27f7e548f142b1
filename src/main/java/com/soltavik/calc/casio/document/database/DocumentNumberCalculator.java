/*
 * Holds a worker thread and a transient BigDecimal, with a static Runnable factory, a strictfp
 * counter over two maps and a BigDecimal-to-FormattedNumber method, all returning null.
 */
package com.soltavik.calc.casio.document.database;

import core.format.FormattedNumber;

import java.math.BigDecimal;
import java.util.HashMap;

final class DocumentNumberCalculator {
    private Thread worker;

    static Runnable createNoOpTask() {
        return null;
    }

    strictfp Long countMatches(HashMap map, HashMap histogram) {
        return null;
    }

    protected FormattedNumber evaluate(BigDecimal value) {
        return null;
    }

    transient BigDecimal value;
}
