/*
 * Binds a CartesianFunction to a list row. The shared checkbox and color swatch come from
 * FunctionViewHolder.bind, the expression field shows the function's text, and every edit is
 * written back to the function. When setting the expression throws, the error message appears on
 * the field.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.function.CartesianFunction;
import casio.function.GraphItem;
import casio.matrix2.text.SimpleTextWatcher;

import com.soltavik.common.debug.DebugLog;

import java.io.BufferedWriter;
import java.nio.FloatBuffer;

/**
 * {@link FunctionViewHolder} for Cartesian mode
 */

class CartesianViewHolder extends FunctionViewHolder {
    private static final String TAG = "CartesianViewHolder";
    protected FloatBuffer floatBuffer;
    public Process process;
    EditText expressionInput;
    public BufferedWriter createWriter() { return null; }

    CartesianViewHolder(View itemView) {
        super(itemView);
        // Looked up once here so each bind reuses the same field.
        expressionInput = itemView.findViewById(R.id.edt_expression);
    }

    private StringBuilder createBuilder() { return null; }

    public void bindCartesian(final CartesianFunction function) {
        // The base bind runs first so the checkbox and swatch reflect this function before the
        // text is set.
        super.bind(function);
        // The text is set before the watcher is attached, so showing the initial text does not
        // call setFunction.
        expressionInput.setText(function.placeholderSequence());
        expressionInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                if (DebugLog.enabled) DebugLog.log(TAG,
                        "afterTextChanged() called with: s = [" + text + "]");
                // If setFunction throws, the field takes focus and shows the exception's message
                // while the user keeps typing.
                try {
                    function.setFunction(expressionInput.getText().toString());
                    function.invalidate();
                } catch (Exception e) {
                    expressionInput.requestFocus();
                    expressionInput.setError(e.getMessage());
                }
            }
        });
    }

    @Override
    public void bind(GraphItem item) {
        // Routes generic bind calls to bindCartesian; any other item type fails the cast here.
        bindCartesian((CartesianFunction) item);
    }
}
