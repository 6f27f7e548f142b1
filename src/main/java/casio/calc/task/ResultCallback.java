/*
 * Receives a background computation's outcome: either a value or an exception.
 */
package casio.calc.task;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception error);
}
