/*
 * Holds builder state, namely a static expression token, an amount, an entries list and a
 * transient expression node, alongside four builder methods that each return null for any
 * arguments, so callers must handle null results.
 */
package com.soltavik.calc.casio.userdefine;

import core.cache.entry.CacheEntry;
import core.data.DataStore;
import core.expression.ExpressionNode;
import core.expression.ExpressionToken;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class TaskBuilder {
    /**
     * Static, so one value is shared by every TaskBuilder instance and by code elsewhere in the
     * package.
     */
    static ExpressionToken sharedCache;
    protected Number amount;
    final Runnable createTask(DataStore store, AbstractMap map, HashMap hashMap, Short count) { return null; }

    public ArrayList entries;
    private ArrayDeque createQueue() { return null; }
    final ArrayList collectValues(AbstractCollection collection, CacheEntry entry, BigDecimal decimal, Number number) { return null; }

    transient ExpressionNode state;
    protected AbstractMap buildIndex(DataStore store, Long id, ArrayList list) { return null; }
}
