/*
 * Popup window, titled as the previous result, that fills a list with results loaded for one
 * Result item. The constructor inflates the content, configures the list and starts a
 * ResultLoadTask at once, so loading begins before the popup is shown. dismiss cancels that task,
 * and the task checks for cancellation before touching the views.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.engine.matrix.Result;

public class ResultPopup extends PopupWindow {
    private Context context;
    private ProgressBar progressBar;
    private TextView titleView;
    private RecyclerView recyclerView;
    private Result item;
    private ResultLoadTask loadTask;

    public ResultPopup(Context context, Result item) {
        super(context);
        this.context = context;
        this.item = item;

        // Sizes the window to its content in both directions.
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside the window dismisses it and reaches
        // dismiss below.
        setFocusable(true);
        setOutsideTouchable(true);

        // Must run before the following lines, which use titleView and recyclerView as assigned
        // there.
        initView(context);

        titleView.setText(R.string.previous_result);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        startLoading();
    }

    private void initView(Context context) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent because the popup content has no container view.
        view = layoutInflater.inflate(R.layout.popup_partial_result, null);
        setContentView(view);

        titleView = view.findViewById(R.id.title_textview);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    private void startLoading() {
        //create task to load data
        loadTask = new ResultLoadTask(getContext(), item, recyclerView, progressBar);
        // An empty Void array, since the task's background work takes no parameters.
        loadTask.execute(new Void[0]);
    }

    private java.nio.ShortBuffer createShortBuffer() {
        return null;
    }

    /**
     * Returns the constructor's context; the load task and item decoration take it from here.
     */
    public Context getContext() {
        return context;
    }

    public java.lang.ClassFormatError createFormatError() {
        return null;
    }

    protected java.io.FilterInputStream createInputStream() {
        return null;
    }

    protected java.io.PrintWriter createWriter() {
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (loadTask != null) {
            // Cancels with interrupt, after the window is closed.
            loadTask.cancel(true);
        }
    }
}
