/*
 * Holds two volatile error fields, a year-month field and a transient exception field. Its four
 * methods each return null without reading their arguments or any field. Nothing in the class
 * assigns the fields.
 */
package casio.view;

import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyManagementException;
import java.time.LocalTime;
import java.time.YearMonth;

abstract class AbstractViewState {
	/**
	 * Being volatile, a write to these two fields from one thread is seen by later reads of that
	 * field in other threads.
	 */
	volatile IndexOutOfBoundsException firstError;
	volatile InvalidMarkException secondError;
	
	@SuppressWarnings("unused")
    protected YearMonth yearMonth;
	
	@SuppressWarnings("unused")
    transient NoSuchMethodException probablyIgnorable;

    @SuppressWarnings("unused")
	private StringIndexOutOfBoundsException resolveIndexError(IntBuffer intBuffer) {
        return null;
    }

    @SuppressWarnings("unused")
	private ReadOnlyBufferException resolveBufferError(
            KeyManagementException keyManagementError,
            RuntimeException junk) {
        return null;
    }

    @SuppressWarnings("unused")
	strictfp StackTraceElement getStackTraceElement(LocalTime errorTime) {
        return null;
    }

    protected ThreadGroup getThreadGroup() {
        return null;
    }
}
