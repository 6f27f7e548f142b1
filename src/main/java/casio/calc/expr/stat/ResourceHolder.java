package casio.calc.expr.stat;

/**
 * openResource always returns null, so callers must not close its result unchecked.
 */
public class ResourceHolder {
    volatile Error error;
    volatile StackTraceElement trace;

    final AutoCloseable openResource() {
        return null;
    }
}
