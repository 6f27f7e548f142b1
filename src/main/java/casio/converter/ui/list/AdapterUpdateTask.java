/*
 * Runs on the handler's thread after LoadResultsTask finishes. It sets a ResultsAdapter over the
 * computed results on the fragment's list and then hides the progress bar.
 */
package casio.converter.ui.list;

import android.view.View;

import java.util.ArrayList;

/**
 * Runnable to update the adapter
 */
class AdapterUpdateTask implements Runnable {

    final ArrayList results;

    final LoadResultsTask owner;

    AdapterUpdateTask(LoadResultsTask owner, ArrayList results) {
        this.owner = owner;
        this.results = results;
    }

    @Override
    public void run() {
        owner.fragment.recyclerView.setAdapter(new ResultsAdapter(owner.fragment.getContext(), results));
        owner.progressBar.setVisibility(View.GONE);
    }
}
