/*
 * Binds a parametric function's two text fields to the function. The fields are filled from the
 * function, and each edit is parsed and written back to the x or the y half. After a successful
 * write the function is invalidated. The watchers are kept in fields so a later bind can detach
 * the ones attached for the previous function.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.function.ParametricFunction;
import casio.matrix2.text.SimpleTextWatcher;

/**
 * {@link FunctionViewHolder} for parametric mode: one field for x(t) and one for y(t). The bounds
 * of t are those of the graph window (GraphView.setParamBounds).
 */
class ParametricViewHolder extends FunctionViewHolder {
    EditText functionXInput;
    EditText functionYInput;
    private SimpleTextWatcher functionXWatcher;
    private SimpleTextWatcher functionYWatcher;

    ParametricViewHolder(View itemView) {
        super(itemView);
        functionXInput = itemView.findViewById(R.id.edt_function_x);
        functionYInput = itemView.findViewById(R.id.edt_function_y);
    }

    /**
     * Each field is parsed on every edit; a parse error is shown on that field and keeps the
     * focus there, and that half of the function stays as before.
     */
    public void bind(final ParametricFunction function) {
        super.bind(function);
        // The previous watchers are removed before setText, so the new text is not written into
        // the function this holder showed before.
        if (functionXWatcher != null) {
            functionXInput.removeTextChangedListener(functionXWatcher);
        }
        if (functionYWatcher != null) {
            functionYInput.removeTextChangedListener(functionYWatcher);
        }
        // The text is set before the new watchers are attached, so filling the fields does not
        // itself trigger a parse.
        functionXInput.setText(function.getFunctionX());
        functionYInput.setText(function.getFunctionY());
        functionXWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                try {
                    // Reads the field's full text rather than the Editable argument. The x half is
                    // set through setFunctionX and the y half through setFunctionYText.
                    function.setFunctionX(functionXInput.getText().toString());
                    // Reached only when the setter did not throw.
                    function.invalidate();
                } catch (Exception e) {
                    // Any exception from the setter lands here: focus returns to the field, and
                    // the exception's message becomes the field's error text.
                    functionXInput.requestFocus();
                    functionXInput.setError(e.getMessage());
                }
            }
        };
        functionXInput.addTextChangedListener(functionXWatcher);
        functionYWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                try {
                    function.setFunctionYText(functionYInput.getText().toString());
                    function.invalidate();
                } catch (Exception e) {
                    functionYInput.requestFocus();
                    functionYInput.setError(e.getMessage());
                }
            }
        };
        functionYInput.addTextChangedListener(functionYWatcher);
    }
}
