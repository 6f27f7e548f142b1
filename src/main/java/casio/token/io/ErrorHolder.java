/*
 * Abstract base with no methods that only keeps a protected error field for its subclasses.
 */
package casio.token.io;

abstract class ErrorHolder {

    protected InstantiationError error;

}
