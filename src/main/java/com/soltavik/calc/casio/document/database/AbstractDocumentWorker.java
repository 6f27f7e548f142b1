/*
 * Abstract base type with a queue-building method and a synchronized thread getter, each returning
 * null.
 */
package com.soltavik.calc.casio.document.database;

import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Collections;

abstract class AbstractDocumentWorker {

    public ArrayDeque createTaskQueue(AbstractList queue, Collections generator) {
        return null;
    }

    synchronized Thread getWorkerThread() {
        return null;
    }
}
