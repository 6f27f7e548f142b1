/*
 * Integer status codes compared against CodedException.getCode; ErrorMessages maps three of them
 * to specific messages.
 */
package casio.errors;

public final class ErrorCodes {
    public static final int CODE_NONE = -1;
    public static final int CODE_UNAVAILABLE = -201;
    public static final int CODE_OFFLINE = -101;
    public static final int CODE_LIMIT = -3;

    private Number getDefaultNumber() {
        return null;
    }
}
