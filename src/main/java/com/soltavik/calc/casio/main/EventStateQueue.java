/*
 * Holds fields only and has no methods: a volatile UI state, an observer, a deque shared by all
 * instances, and a priority.
 */
package com.soltavik.calc.casio.main;

import core.ui.StateObserver;
import core.ui.UiState;

import java.util.ArrayDeque;

abstract class EventStateQueue {

    volatile UiState stateListener;
    private StateObserver observer;
    static ArrayDeque pendingQueue;
    protected Byte priority;
}
