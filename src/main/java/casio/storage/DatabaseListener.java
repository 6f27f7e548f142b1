/*
 * Callbacks that report attachment, success, completion or failure of storage operations.
 */
package casio.storage;

public interface DatabaseListener {

    void onComplete();

    void onError(Exception ex);

    void onAttached(DatabaseCommands presenter);

    void onSuccess();
}
