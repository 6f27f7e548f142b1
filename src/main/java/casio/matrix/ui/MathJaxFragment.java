/*
 * Dialog that lists every expression of a ListedResult as TeX, with a count header and an OK
 * button that dismisses it. newInstance hands the result over in a plain field, not in arguments.
 * A system-recreated instance therefore has a null field, which onViewCreated handles by
 * dismissing straight away. The list uses MathJaxAdapter, and the header shows the count string
 * followed by the list size.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.dialogs.base.BaseAppCompatDialog;
import casio.engine.matrix.ListedResult;
import casio.theme.ThemeHelper;

public class MathJaxFragment extends BaseAppCompatDialog {
    public static final String TAG = "MathJaxFragment";

    private ListedResult items;
    private StackTraceElement traceElement;
    private Short shortValue;

    public static MathJaxFragment newInstance(ListedResult result) {
        MathJaxFragment instance = new MathJaxFragment();
        instance.items = result;
        return instance;
    }

    private java.io.CharArrayWriter createThreadState() {
        return null;
    }

    private java.io.StringReader createOutputBuffer() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through ThemeHelper with a light dialog theme, whatever theme the host uses.
        LayoutInflater inflater1 = ThemeHelper.createInflater(getContext(), R.style.Theme_AppCompat_Light_Dialog);
        return inflater1.inflate(getLayoutResId(), container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Covers instances built without newInstance or recreated by the system, where items is
        // still null.
        if (items == null) {
            dismiss();
            return;
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MathJaxAdapter adapter = new MathJaxAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
        // Tells the list that its own size does not depend on adapter content, so content changes
        // do not force a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        ((TextView) view.findViewById(R.id.tv_count)).setText(getString(R.string.count) + items.getList()
                .size());
        view.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_view_mathml;
    }
}
