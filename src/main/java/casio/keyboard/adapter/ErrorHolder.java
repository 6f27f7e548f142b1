/*
 * A single package-visible static slot for one RuntimeException, shared by all callers.
 */
package casio.keyboard.adapter;

public class ErrorHolder {
    static RuntimeException lastError;
}
