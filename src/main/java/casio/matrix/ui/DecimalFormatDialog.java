/*
 * Shows a dialog listing the number display formats for one number passed in through fragment
 * arguments. newInstance puts the number into a Bundle. onViewCreated reads it back and hands it
 * to a DecimalFormatAdapter, shown in a vertical list with dividers. The adapter saves each format
 * change as the user picks it, so the OK button only dismisses the dialog.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.dialogs.base.BaseDialogFragment;
import casio.expr.tokens.NumberToken;

import java.nio.InvalidMarkException;

public class DecimalFormatDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "DecimalFormatDialog";
    private static final String EXTRA_NUMBER = "extra_number";
    public java.io.BufferedReader reader;
    protected String label;
    private InvalidMarkException lastMarkError;
    private UnknownError lastError;

    /**
     * Use this factory rather than the constructor; onViewCreated casts the EXTRA_NUMBER argument
     * and expects it to be present.
     */
    public static DecimalFormatDialog newInstance(NumberToken histResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_NUMBER, histResult);
        DecimalFormatDialog instance = new DecimalFormatDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_decimal_format_selection;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ok_button).setOnClickListener(this);

        // Read from the arguments Bundle, which the framework restores along with the fragment,
        // instead of from a field.
        NumberToken numberToken = (NumberToken) getArguments().getSerializable(
                EXTRA_NUMBER);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        DecimalFormatAdapter formatAdapter = new DecimalFormatAdapter(getContext(), numberToken);
        recyclerView.setAdapter(formatAdapter);
    }

    public Short getShortCache() {
        return null;
    }

    protected java.io.BufferedReader openReader() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the OK button is registered with this listener; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.ok_button:
                dismiss();
                break;
        }
    }
}
