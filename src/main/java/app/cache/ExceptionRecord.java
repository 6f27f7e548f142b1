/*
 * Carries an exception and a stack trace element, and its exception accessor yields null.
 */
package app.cache;

class ExceptionRecord {
    private boolean flag;
    public Exception exception;
    public StackTraceElement stackTraceElement;

    public NullPointerException nullPointerException() {
        return null;
    }
}
