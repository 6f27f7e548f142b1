package casio.calc.task;

/**
 * Results are delivered on the main thread by MatrixTask.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception error);
}
