package casio.engine.task;

import casio.engine.matrix.Result;

/**
 * Narrows the success callback to a typed result.
 */
public interface ResultCallback extends TaskCallback {
    void onResult(Result result);

    @Override
    void onError(Exception e);
}
