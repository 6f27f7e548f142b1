/*
 * Abstract base with three helpers. Each returns null and uses none of its parameters, so results
 * carry no information from the supplied buffers or queues.
 */
package com.soltavik.c.buffers.markers;

import java.nio.ByteBuffer;
import java.security.ProviderException;
import java.security.Timestamp;
import java.util.AbstractQueue;

 abstract class MarkerBase {
    final Float markerFloat(Object type, ProviderException type1, ByteBuffer printer, AbstractQueue dateLabel) {
        return null;
    }

    /**
     * Takes a System reference, but the body ignores it and returns null.
     */
    strictfp UnsupportedOperationException unsupported(System builder) {
        return null;
    }

    strictfp AbstractQueue queueFor(Timestamp histo, OutOfMemoryError appender) {
        return null;
    }
}
