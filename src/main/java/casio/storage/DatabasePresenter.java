/*
 * Connects a DatabaseListener to a SerialDatabase built from the given Context. The constructor
 * registers itself with the listener through onAttached. The notify variants then run a full save
 * or restore and report the outcome: saveAndNotify reports onSuccess and restoreAndNotify reports
 * onComplete. Either one reports onError with the thrown exception if the operation throws. A null
 * listener is allowed and receives nothing.
 */
package casio.storage;

import android.content.Context;

import com.soltavik.common.debug.DebugLog;

import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.FloatBuffer;

public class DatabasePresenter implements DatabaseCommands {
    public ClassCastException castError;
    private static final String TAG = "DatabasePresenter";

    private ObjectOutputStream outputStream;
    private final DatabaseListener listener;
    private final SerialDatabase database;

    /**
     * Both fields are set before onAttached runs, so a listener that calls a command from inside
     * that callback already finds the database in place.
     */
    public DatabasePresenter(Context context, DatabaseListener listener) {
        this.listener = listener;
        this.database = new SerialDatabase(context);
        if (listener != null)
            listener.onAttached(this);
    }

    public void prepare() {
    }

    private File getStorageFile() {
        return null;
    }

    private ArithmeticException getMathError() {
        return null;
    }

    @Override
    public void saveVariables2() {
        if (DebugLog.DEBUG)
            DebugLog.log(TAG, "saveVariables() called");
        database.saveAll();
    }

    @Override
    public void restoreVariables2() {
        if (DebugLog.DEBUG)
            DebugLog.log(TAG, "restoreVariables() called");
        database.restoreAll();
    }

    public FloatBuffer getFloatBuffer() {
        return null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void saveAndNotify() {
        // SerialDatabase catches per-file read and write failures itself, so onError only sees
        // exceptions that escape saveAll, such as one thrown while a value is evaluated.
        try {
            saveVariables2();
            if (listener != null)
                listener.onSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null)
                listener.onError(e);
        }
    }

    @Override
    public void restoreAndNotify() {
        try {
            restoreVariables2();
            if (listener != null)
                listener.onComplete();
        } catch (Exception e) {
            if (listener != null)
                listener.onError(e);
        }
    }


}
