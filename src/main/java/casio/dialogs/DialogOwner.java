/*
 * Shows a list of expression strings in a dialog and turns the tapped one into an
 * ExpressionResult. The items travel in the fragment arguments, so they survive recreation. The
 * callback is only a field set by create. onCreateDialog reads the items back, and each tap parses
 * the string at the tapped index.
 */
package casio.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import casio.calc.formula.FormulaUtils;
import casio.engine.matrix.ExpressionResult;
import casio.engine.task.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of expressions to pick from. The picked one is parsed and handed to the callback as an
 * ExpressionResult; a parse failure goes to the callback's onError.
 */
public class DialogOwner extends AppCompatDialogFragment {
    private static final String ARG_ITEMS = "items";
    /**
     * Set only by create and not stored in the arguments, which is why onClick checks it for null.
     */
    private ResultCallback callback;

    public static DialogOwner create(List<String> items, ResultCallback callback) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle stores only that list type; a null items
        // list throws here.
        args.putStringArrayList(ARG_ITEMS, new ArrayList<>(items));
        DialogOwner dialog = new DialogOwner();
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> items = requireArguments().getStringArrayList(ARG_ITEMS);
        // Kept as a final array so the anonymous listener can index it with which, the tapped row.
        final String[] expressions = items.toArray(new String[0]);
        return new AlertDialog.Builder(requireContext())
                .setItems(expressions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback is not kept across a recreation; a pick then does nothing.
                        if (callback == null) return;
                        // Any exception from parsing, or from the callback's own onResult, goes to
                        // onError instead of escaping the click handler.
                        try {
                            callback.onResult(new ExpressionResult(FormulaUtils.parse(expressions[which])));
                        } catch (Exception e) {
                            callback.onError(e);
                        }
                    }
                })
                .create();
    }
}
