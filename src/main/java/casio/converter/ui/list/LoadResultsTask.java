/*
 * Computes the conversion results on a background thread. It then posts an AdapterUpdateTask to
 * the fragment's handler, so the list is updated on the handler's thread.
 */
package casio.converter.ui.list;

import android.widget.ProgressBar;

import java.util.ArrayList;

class LoadResultsTask implements Runnable {

    final ProgressBar progressBar;

    final ResultsFragment fragment;

    LoadResultsTask(ResultsFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        ArrayList results = fragment.computeResults();
        fragment.handler.post(new AdapterUpdateTask(this, results));
    }
}
