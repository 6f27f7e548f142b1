/*
 * Abstract base holding only one protected Exception field and no behavior.
 */
package casio.chemistry.equations;

abstract class ExceptionHolder {
    protected Exception error;
}
