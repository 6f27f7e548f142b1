/*
 * Pairs the items passed to ChangeRequest with an optional Throwable. A null error means the
 * evaluation succeeded, and isError reports exactly that.
 */
package casio.engine.core.result;

import casio.engine.matrix.ChangeRequest;
import casio.matrix.array.Row;

/**
 * The result of an evaluation that may have failed: the input items, and the error when there is
 * one.
 */
public class ErrorResult extends ChangeRequest {
    private final Throwable error;

    public ErrorResult(Row items, Throwable error) {
        super(items);
        this.error = error;
    }

    public boolean isError() {
        return error != null;
    }
}
