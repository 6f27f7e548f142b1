/*
 * A dialog that lists every argument, matrix and vector with its current value and lets the user
 * reset them. onViewCreated builds the adapter and wires the list, the dismiss button and the
 * floating action button. The adapter field is package-visible so ConfirmClearListener can reset
 * all items through it. The button opens a confirmation dialog whose delete action clears every
 * value and whose cancel action only closes it; long-pressing a row resets just that row.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.dialogs.base.BaseAppCompatDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VariableFragment extends BaseAppCompatDialog implements View.OnClickListener {
    public static final String TAG = "VariableFragment";

    VariableAdapter adapter;

    /**
     * Attaches an empty arguments bundle, and the fragment reads nothing from it.
     */
    public static VariableFragment createThreadState() {
        Bundle bundle = new Bundle();
        VariableFragment state = new VariableFragment();
        state.setArguments(bundle);
        return state;
    }

    /**
     * Needs getContext() to be non-null, so it must run while the fragment is attached. Both
     * button listeners keep this fragment so the delete action can reach its adapter.
     */
    final void createOutputBuffer() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.title_confirm_delete);
        builder.setPositiveButton(R.string.action_delete, new ConfirmClearListener(this));
        builder.setNegativeButton(R.string.cancel_button, new CancelClearListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.positiveText)).setText(R.string.variable_dialog_title);

        // A new adapter is built each time the view is created, and the confirm listener uses it
        // later.
        adapter = new VariableAdapter(getContext());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        View button = view.findViewById(R.id.dismiss_button);
        button.setOnClickListener(this);

        final FloatingActionButton fab = view.findViewById(R.id.floatButton);
        // The scroll listener hides the button on downward scrolls and shows it again when the
        // list stops.
        recyclerView.addOnScrollListener(new ScrollListener(this, fab));
        fab.setOnClickListener(new FabClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_number_variable;
    }

    @Override
    public void onClick(View view) {
        // Only the dismiss button is handled here; the floating action button has its own
        // listener.
        if (view.getId() == R.id.dismiss_button) {
            dismiss();
        }
    }
}
