/*
 * Abstract base whose only member is a public IncompatibleClassChangeError field.
 */
package casio.engine.matrix;

abstract class ErrorHolder {
    public IncompatibleClassChangeError lastError;
}
