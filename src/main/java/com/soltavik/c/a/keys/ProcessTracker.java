/*
 * Abstract base holding error fields and a public process, with a failure lookup returning null.
 */
package com.soltavik.c.a.keys;

abstract class ProcessTracker {
    private UnsupportedOperationException unsupported;
    transient ArithmeticException arithmeticError;
    /**
     * Public and writable by any caller.
     */
    public Process process;

    /**
     * Returns null for any value, count or dialog.
     */
    strictfp Exception trackFailure(Float value, Long count, casio.matrix.ui2.MatrixSizeDialog dialog) {
        return null;
    }
}
