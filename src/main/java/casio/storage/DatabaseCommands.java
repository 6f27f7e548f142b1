/*
 * Operations for saving and restoring stored variables, with or without notifying a listener.
 */
package casio.storage;

public interface DatabaseCommands {

    void saveVariables2();

    void restoreVariables2();


    void reset();

    void saveAndNotify();

    void restoreAndNotify();
}
