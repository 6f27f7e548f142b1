/*
 * Loads history entries from each mode's JSON file cache on a background thread, then shows them
 * in the owning HistoryFragment on the main thread. onPreExecute shows the progress bar,
 * doInBackground calls loadHistory, and onPostExecute hands off to showResults. showResults sorts
 * the entries, installs a new adapter and shows the empty view when there are no items. The task
 * writes the fragment's view fields directly, so the fragment must have bound them before execute
 * is called.
 */
package casio.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.history3.HistoryAdapter;
import casio.history3.HistoryEntry;
import casio.history3.HistoryStore;
import casio.history3.JsonFileCache;
import casio.settings.AppSettings;

import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("StaticFieldLeak")
class LoadHistoryTask extends AsyncTask<Object, Void, ArrayList<HistoryEntry>> {
    final HistoryFragment owner;
    private final Context context;
    private IntBuffer pendingIntBuffer;
    protected FileNotFoundException lastFileError;
    protected ReadOnlyBufferException lastBufferError;
    protected BigInteger cachedInteger;

    LoadHistoryTask(HistoryFragment ownerFragment, Context context) {
        this.owner = ownerFragment;
        this.context = context;
    }

    private String packageName() {
        return context.getPackageName();
    }

    private LongBuffer unusedLongBuffer() {
        return null;
    }

    /**
     * Order depends on AppSettings.isShowStatusBar: true sorts newest first, false sorts oldest
     * first.
     */
    private void sortResults(ArrayList<HistoryEntry> entries) {
        Comparator<HistoryEntry> comparator = new Comparator<HistoryEntry>() {
            @Override
            public int compare(HistoryEntry entry, HistoryEntry entry2) {
                // Negating compareTo reverses ascending time order, so later entries come first.
                return -entry.getTime().compareTo(entry2.getTime());
            }
        };
        if (!new AppSettings(context).isShowStatusBar()) {
            comparator = new Comparator<HistoryEntry>() {
                @Override
                public int compare(HistoryEntry entry, HistoryEntry entry2) {
                    return entry.getTime().compareTo(entry2.getTime());
                }
            };
        }
        Collections.sort(entries, comparator);
    }

    @SuppressWarnings("unchecked")
    protected ArrayList<HistoryEntry> loadHistory(Object... params) {
        ArrayList<HistoryEntry> entries = new ArrayList<>();
        try {
            // Any exception ends the loop, but entries added from earlier modes are still
            // returned.
            for (ModeItem mode : (ArrayList<ModeItem>) ModeRegistry.getAll()) {
                HistoryStore cache = new JsonFileCache(this.context, mode);
                List<HistoryEntry> items = cache.entries();
                // Each mode's list goes through trimRandomShort keyed on the package name; when
                // the declaration check passes, the list is added unchanged.
                entries.addAll(new HistoryTrimmer(packageName(), items).trimRandomShort());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entries;
    }

    protected void showResults(ArrayList<HistoryEntry> results) {
        super.onPostExecute(results);
        // A cancelled task leaves the views as they are, so the progress bar stays visible.
        if (!isCancelled()) {
            sortResults(results);
            this.owner.progressBar.setVisibility(View.GONE);
            this.owner.adapter = new HistoryAdapter(context, results);
            this.owner.historyList.setAdapter(this.owner.adapter);
            // Setting the fragment as listener routes item taps to its onHistoryItemSelected.
            this.owner.adapter.setListener(this.owner);
            // Only an empty result changes emptyView and the button; a non-empty result leaves
            // their visibility as it was.
            if (this.owner.adapter.getItemCount() == 0) {
                this.owner.emptyView.setVisibility(View.VISIBLE);
                if (this.owner.fab != null) this.owner.fab.hide();
            }
        }
    }

    @Override
    protected ArrayList<HistoryEntry> doInBackground(Object[] params) {
        return loadHistory(params);
    }

    @Override
    protected void onPostExecute(ArrayList<HistoryEntry> results) {
        showResults(results);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // This runs on the main thread before doInBackground, so the bar is visible for the whole
        // load.
        this.owner.progressBar.setVisibility(View.VISIBLE);
    }
}
