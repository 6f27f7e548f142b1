/*
 * Public class with a shared static long buffer, a transient label and four helpers that build a
 * thread, a read-only buffer error, a popup and a negative-size error. Each helper returns null as
 * written.
 */
package casio.formula.export;

import casio.matrix.ui.ResultPopup;

import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.Guard;
import java.security.Identity;
import java.util.Collections;

public class FormulaExportStub {
    /**
     * Static, so every instance shares the one buffer.
     */
    static LongBuffer buffer;
    transient String label;

    static Thread startWorker(Process process, AlgorithmConstraints constraints) {
        return null;
    }

    static ReadOnlyBufferException wrapError(Identity identity, RuntimeException e, BootstrapMethodError error) {
        return null;
    }

    protected ResultPopup createPopup(ThreadGroup group, SecurityManager manager, BufferOverflowException error) {
        return null;
    }

    strictfp NegativeArraySizeException buildResult(Collections collector, Long level, Guard guard) {
        return null;
    }
}
