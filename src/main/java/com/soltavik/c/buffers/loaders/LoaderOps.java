/*
 * Final class of three methods that return null for any input. They keep no state and call
 * nothing.
 */
package com.soltavik.c.buffers.loaders;

import java.security.AlgorithmParameterGenerator;
import java.security.DigestException;
import java.time.Duration;
import java.time.Month;

final class LoaderOps {
    /**
     * The strictfp modifier changes nothing here, since the method does no floating-point
     * arithmetic.
     */
    strictfp NullPointerException nullPointer(Boolean dateLabel, Integer printer) {
        return null;
    }

    strictfp AlgorithmParameterGenerator generator(String mdEntry, StackOverflowError state, Duration linked, InstantiationError operand) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. The result is null whatever the arguments.
     */
    final Month monthFor(Cloneable methodVisitor, StringBuilder poLast, IllegalStateException threadLocal, DigestException point) {
        return null;
    }
}
