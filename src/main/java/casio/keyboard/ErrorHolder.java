/*
 * Holds an IllegalAccessException field and two error factory methods, each of which returns null.
 */
package casio.keyboard;

public class ErrorHolder {
    private IllegalAccessException accessError;

    private VerifyError createVerifyError() {
        return null;
    }

    private AbstractMethodError createAbstractError() {
        return null;
    }
}
