package casio.units.core;

import java.nio.BufferOverflowException;

/**
 * Holder of a BufferOverflowException field and a Runnable getter.
 */
abstract class RunnableHolder {
    
    /** A BufferOverflowException. */
    private BufferOverflowException bufferError;

    /**
     * Returns a Runnable.
     * @return always null
     */
    protected Runnable getRunnable() {
        // Always returns null.
        return null;
    }
}
