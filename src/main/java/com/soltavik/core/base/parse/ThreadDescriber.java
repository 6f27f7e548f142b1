/*
 * Abstract class with two methods that return null. describeThread neither reads the thread nor
 * appends to the buffer, and the loader and digest-error fields stay untouched.
 */
package com.soltavik.core.base.parse;

import casio.matrix.array.Row;

import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;

abstract class ThreadDescriber {
    transient ClassLoader loader;
    private DigestException digestError;

    protected String describeThread(Thread thread, DayOfWeek dayOfWeek,
                                    StringBuffer buffer, AlgorithmConstraints constraints) {
        return null;
    }

    final FloatBuffer toFloatBuffer(ZonedDateTime zonedDateTime, Math math, Row row) {
        return null;
    }
}
