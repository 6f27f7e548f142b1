/*
 * Shows saved calculation history in a RecyclerView and lets the user clear it from a menu item or
 * a floating button. onViewCreated binds the views and starts LoadHistoryTask, which fills the
 * progressBar, adapter, historyList, emptyView and fab fields directly. A confirmation dialog is
 * held in a field, so a new dialog or onDestroy dismisses the previous one. Item taps reach
 * onHistoryItemSelected through the adapter and are forwarded to the hosting activity.
 */
package casio.history;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.history3.HistoryAdapter;
import casio.history3.HistoryEntry;
import casio.history3.HistoryItemListener;
import casio.dialogs.base.BaseFragment;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.nio.DoubleBuffer;

public class HistoryFragment extends BaseFragment implements HistoryItemListener {
    public static final String TAG = "HistoryFragment";

    RecyclerView historyList;
    ProgressBar progressBar;
    FloatingActionButton fab;
    View emptyView;
    HistoryAdapter adapter;
    private Dialog dialog;
    public FileInputStream unusedInputStream;
    public DoubleBuffer unusedDoubleBuffer;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static HistoryFragment newInstance() {
        Bundle b = new Bundle();
        HistoryFragment f = new HistoryFragment();
        f.setArguments(b);
        return f;
    }

    private AbstractMethodError placeholderError() {
        return null;
    }

    /**
     * The task runs asynchronously, so adapter stays null until its results are delivered.
     */
    private void loadHistory() {
        LoadHistoryTask t = new LoadHistoryTask(this, getContext());
        t.execute();
    }

    protected SequenceInputStream placeholderStream() {
        return null;
    }

    protected Class placeholderClass() {
        return null;
    }

    final void showClearDialog() {
        // Dismissing first keeps at most one clear dialog open when the menu item and the button
        // are both used.
        if (dialog != null) dialog.dismiss();
        // A detached fragment has no context to build the dialog with, so nothing is shown.
        if (getContext() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.clear_history);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The adapter can still be null if clear is confirmed before loading finishes.
                if (adapter != null) {
                    adapter.clearAll();
                }
                emptyView.setVisibility(View.VISIBLE);
                if (fab != null) fab.hide();
                // This dialog is the callback parameter, which shadows the field of the same name.
                dialog.cancel();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The dialog is kept so that it can be dismissed on the next call and in onDestroy().
        dialog = builder.create();
        DialogUtils.show(getActivity(), dialog);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_history, menu);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        historyList = view.findViewById(R.id.rv_history);
        // Fixed size is off because clearing changes the list contents.
        historyList.setHasFixedSize(false);
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        fab = view.findViewById(R.id.fab_clear);
        historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the button reappears whenever
                // scrolling stops.
                if (newState == 0) {
                    if (fab != null) {
                        fab.show();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the content scrolled toward later items; the button is
                // hidden only then, and only if it is currently shown.
                if (fab != null && dy > 0 && fab.isShown()) {
                    fab.hide();
                }
            }
        });
        progressBar = view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.frame_empty);
        // The load is started only after progressBar and emptyView are bound, because the task's
        // onPreExecute and result handler use those fields.
        loadHistory();
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearDialog();
                }
            });
        }
    }

    @Override
    public void onHistoryItemSelected(HistoryEntry historyEntry) {
        try {
            // An activity that does not implement HistoryItemListener throws ClassCastException
            // here, which is swallowed, so the selection is silently dropped.
            HistoryItemListener listener = (HistoryItemListener) getActivity();
            if (listener != null) {
                listener.onHistoryItemSelected(historyEntry);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_clear_history) {
            showClearDialog();
            // Returning true marks the item as handled, so the super implementation is skipped.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy prevents an open dialog from outliving the fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked and the clear item never appears.
        setHasOptionsMenu(true);
    }
}
