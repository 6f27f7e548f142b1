/*
 * AsyncTask that applies a ViewResultFunction to its first parameter off the main thread and
 * reports to a ResultCallback. Exceptions are stored as they are and Errors are wrapped in an
 * InputException, so neither escapes the background thread.
 */
package casio.calc.task;

import android.os.AsyncTask;
import android.view.View;

import casio.f.a.parser.InputException;

import java.io.ByteArrayOutputStream;

class MatrixTask extends AsyncTask {
    private final ResultCallback callback;
    private final ViewResultFunction function;
    private ByteArrayOutputStream buffer;
    private Exception error;
    private ArrayStoreException storeError;

    MatrixTask(ViewResultFunction function, ResultCallback callback) {
        this.function = function;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] parameters) {
        try {
            return this.function.apply(parameters[0], (View) null);
        } catch (Exception e) {
            this.error = e;
            return null;
        } catch (Error err) {
            this.error = new InputException(err);
            return null;
        }
    }

    @Override
    public void onPostExecute(Object value) {
        // A function that returns null without throwing also goes to onError, with a null error.
        if (value == null) {
            this.callback.onError(this.error);
        } else {
            this.callback.onSuccess(value);
        }

    }
}
