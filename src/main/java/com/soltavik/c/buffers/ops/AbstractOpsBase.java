/*
 * Abstract base whose single final helper returns null for any buffer, exception and source
 * arguments.
 */
package com.soltavik.c.buffers.ops;

import java.nio.BufferUnderflowException;

 abstract class AbstractOpsBase {
    final NumberFormatException formatFailure(BufferUnderflowException identity, UnsupportedOperationException permValue, Readable keyMap) {
        return null;
    }
}
