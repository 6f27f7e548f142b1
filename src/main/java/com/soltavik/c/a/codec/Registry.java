/*
 * Holds algorithm parameters, a static default and error fields, and offers four lookups that each
 * return null whatever they receive, so every caller needs a null check.
 */
package com.soltavik.c.a.codec;

public class Registry {
    protected java.security.AlgorithmParametersSpi parametersSpi;

    /**
     * Static, so one default is shared by all registries.
     */
    static java.security.AlgorithmParameters defaultParameters;
    protected IllegalArgumentException invalidArgument;
    private AbstractMethodError unsupported;

    /**
     * Private, so only this class can call it; returns null.
     */
    private VirtualMachineError runtimeError(Runtime runtime) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; the result is null for any locale, type, error or
     * decimal.
     */
    final java.nio.BufferUnderflowException underflowFor(java.util.Locale locale, Class type, InstantiationError error,
                                                         java.math.BigDecimal decimal) {
        return null;
    }

    /**
     * Returns null even when parameters are given.
     */
    final java.nio.ReadOnlyBufferException readOnlyFor(java.security.AlgorithmParameters parameters) {
        return null;
    }

    /**
     * Returns null for any thread-local and time.
     */
    final java.security.InvalidAlgorithmParameterException paramFor(ThreadLocal local, java.time.ZonedDateTime time) {
        return null;
    }
}
