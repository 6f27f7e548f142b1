/*
 * Unchecked exception whose four constructors hand a message, a cause, both, or neither straight
 * to RuntimeException.
 */
package com.soltavik.base;

public class BaseException extends RuntimeException {
    private static final long serialVersionUID = -3666751008965953603L;

    public BaseException() {
        super();
    }

    public BaseException(String msg) {
        super(msg);
    }

    public BaseException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
