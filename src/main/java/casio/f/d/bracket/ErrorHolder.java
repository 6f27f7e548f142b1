/*
 * Abstract holder of a single public ThreadDeath field named error.
 */
package casio.f.d.bracket;

abstract class ErrorHolder {
    public ThreadDeath error;
}
