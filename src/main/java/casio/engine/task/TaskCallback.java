/*
 * Receives an evaluation's non-null result or the failure that stopped it.
 */
package casio.engine.task;

public interface TaskCallback {
    public void onSuccess2(Object object);

    void onError(Exception e);
}
