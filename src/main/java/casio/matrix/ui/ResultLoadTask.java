package casio.matrix.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import casio.config.EvaluateConfig;
import casio.engine.matrix.HistoryLoader;
import casio.engine.matrix.Result;
import casio.settings.AppSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads a list of results for one Result on a background thread, then shows them in a RecyclerView
 * on the UI thread. onPreExecute shows the progress bar, and showResults hides it once loading
 * ends. Context and views are held through weak references. If any of them has been collected,
 * that UI step is skipped. A load that throws yields null, which hides the progress bar but leaves
 * the list untouched.
 */
class ResultLoadTask extends AsyncTask {
    private final WeakReference contextRef;
    private final Result item;
    private final WeakReference listRef;
    private final WeakReference progressRef;
    private final HistoryLoader loader;
    private final EvaluateConfig database;
    protected Runtime runtime;
    protected Byte flag;
    protected java.io.StringWriter writer;
    protected Integer resultCount;

    ResultLoadTask(Context context, Result item, RecyclerView recyclerView, ProgressBar progressBar) {
        this.contextRef = new WeakReference(context);
        this.item = item;
        this.listRef = new WeakReference(recyclerView);
        this.progressRef = new WeakReference(progressBar);
        // The returned settings object is not stored.
        AppSettings.create(context);
        this.loader = new HistoryLoader();
        this.database = EvaluateConfig.createFromContext(context);
    }

    private java.io.ObjectStreamField getStreamField() {
        return null;
    }

    /**
     * Runs off the UI thread through doInBackground; any exception from the loader is swallowed
     * and becomes null.
     */
    protected java.util.ArrayList loadItems(Void... voids) {
        try {
            return this.loader.load(this.item, this.database);
        } catch (Exception exception) {
            return null;
        }
    }

    protected void showResults(ArrayList result) {
        super.onPostExecute(result);
        // Returns before touching views if the task was cancelled, as ResultPopup.dismiss does.
        if (isCancelled()) return;
        if (progressRef.get() != null) {
            ((ProgressBar) progressRef.get()).setVisibility(View.GONE);
        }
        if (result == null) {
            return;
        }
        // The adapter needs both the context and the list; if either was collected, the loaded
        // result is dropped.
        if (contextRef.get() != null && listRef.get() != null) {
            ResultListAdapter adapter = new ResultListAdapter((Context) contextRef.get(), result);
            ((RecyclerView) listRef.get()).setAdapter(adapter);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadItems((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResults((ArrayList) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progressRef.get() != null) {
            ((ProgressBar) progressRef.get()).setVisibility(View.VISIBLE);
        }
    }
}
