/*
 * Binds an ImplicitFunction to a list row the same way the Cartesian row works. The base bind sets
 * up the checkbox and swatch, the expression field shows getFunctionString, and each edit is
 * passed to setFunction followed by invalidate. When setFunction throws, the message appears as an
 * error on the field.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.function.GraphItem;
import casio.function.ImplicitFunction;
import casio.matrix2.text.SimpleTextWatcher;

import com.soltavik.common.debug.DebugLog;

import java.io.StringWriter;
import java.math.RoundingMode;

class ImplicitViewHolder extends FunctionViewHolder {
    private static final String TAG = "CartesianViewHolder";
    private RoundingMode roundingMode;
    private IllegalArgumentException argumentException;
    protected ThreadLocal threadLocal;
    EditText expressionInput;
    public ClassFormatError getFormatError() { return null; }

    ImplicitViewHolder(View itemView) {
        super(itemView);
        // Looked up once here so each bind reuses the same field.
        expressionInput = itemView.findViewById(R.id.edt_expression);
    }

    public StringWriter createStringWriter() { return null; }
    @Override
    public void bind(GraphItem item) {
        // Routes generic bind calls to bindImplicit; any other item type fails the cast here.
        bindImplicit((ImplicitFunction) item);
    }

    public void bindImplicit(final ImplicitFunction item) {
        super.bind(item);
        // The text is set before the watcher is attached, so showing the initial text does not
        // call setFunction.
        expressionInput.setText(item.getFunctionString());
        expressionInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                if (DebugLog.enabled) DebugLog.log(TAG,
                        "afterTextChanged() called with: s = [" + text + "]");
                // If setFunction throws, the field takes focus and shows the exception's message.
                try {
                    item.setFunction(expressionInput.getText().toString());
                    item.invalidate();
                } catch (Exception e) {
                    expressionInput.requestFocus();
                    expressionInput.setError(e.getMessage());
                }
            }
        });
    }
}
