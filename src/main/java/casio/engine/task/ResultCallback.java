/*
 * Typed TaskCallback: onSuccess2 casts the raw result to T and forwards it to onResult.
 */
package casio.engine.task;

import casio.engine.matrix.Result;

public interface ResultCallback<T extends Result> extends TaskCallback {
    void onResult(T result);

    @Override
    default void onSuccess2(Object object) {
        onResult((T) object);
    }

    @Override
    void onError(Exception e);
}
