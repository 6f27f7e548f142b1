/*
 * Package-private abstract class whose only method, createError, returns null.
 */
package casio.conversion.model;

@SuppressWarnings("unused")
abstract class ErrorSource {
    public ErrorSource() {
    }

    final ClassFormatError createError() {
        return null;
    }

}
