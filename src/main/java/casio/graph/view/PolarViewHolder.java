/*
 * Binds one polar function to a recycled row view with a single r(t) text field. Each bind shows
 * the function's placeholder text and attaches a watcher that reparses the function on every edit.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.function.PolarFunction;
import casio.matrix2.text.SimpleTextWatcher;

/**
 * {@link FunctionViewHolder} for polar mode: one field for r(t). The bounds of t are those of the
 * graph window (GraphView.setPolarBounds).
 */
class PolarViewHolder extends FunctionViewHolder {
    EditText expressionInput;
    private SimpleTextWatcher expressionWatcher;

    PolarViewHolder(View itemView) {
        super(itemView);
        // The field is found once per holder and reused across every later bind.
        expressionInput = itemView.findViewById(R.id.edt_expression);
    }

    /**
     * The watcher of the previous bind is removed before a new one is added; parse errors are
     * shown on the field while the function stays as before.
     */
    public void bind(final PolarFunction function) {
        super.bind(function);
        // A recycled holder still has the watcher of its previous bind, which would otherwise keep
        // writing into the function bound before.
        if (expressionWatcher != null) {
            expressionInput.removeTextChangedListener(expressionWatcher);
        }
        // The text is set before the new watcher is added, so filling the field doesn't trigger a
        // parse.
        expressionInput.setText(function.placeholderSequence());
        expressionWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                try {
                    function.setFunction(expressionInput.getText().toString());
                    // Invalidation runs only after setFunction succeeds.
                    function.invalidate();
                } catch (Exception e) {
                    expressionInput.requestFocus();
                    expressionInput.setError(e.getMessage());
                }
            }
        };
        expressionInput.addTextChangedListener(expressionWatcher);
    }
}
