/*
 * Holds four uninitialized fields of buffer and error state that no method reads or writes.
 */
package com.soltavik.c.buffers;

import java.nio.Buffer;

final class BufferState {
    protected OutOfMemoryError outOfMemory;
    public Long longValue;

    transient Exception exception;
    volatile Buffer buffer;
}
