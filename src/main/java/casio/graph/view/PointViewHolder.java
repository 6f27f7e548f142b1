/*
 * Binds a graph point's x and y fields. The fields show its coordinates, and each edit is parsed
 * as a double, written to that coordinate and followed by invalidate. The old watchers are
 * detached and the fields refilled before the new watchers go on, so refilling changes neither the
 * previous point nor this one.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.function.GraphPoint;
import casio.matrix2.text.SimpleTextWatcher;

/**
 * {@link FunctionViewHolder} for a point: one field for x and one for y. A point is drawn only
 * once both coordinates are set.
 */
class PointViewHolder extends FunctionViewHolder {
    EditText xInput;
    EditText yInput;
    private SimpleTextWatcher xWatcher;
    private SimpleTextWatcher yWatcher;

    PointViewHolder(View itemView) {
        super(itemView);
        xInput = itemView.findViewById(R.id.edt_x);
        yInput = itemView.findViewById(R.id.edt_y);
    }

    /**
     * A coordinate that is not a number is shown as an error on its field, and the point keeps
     * the value it had.
     */
    public void bind(final GraphPoint point) {
        super.bind(point);
        if (xWatcher != null) xInput.removeTextChangedListener(xWatcher);
        if (yWatcher != null) yInput.removeTextChangedListener(yWatcher);
        // A coordinate that is not set yet (null) shows as an empty field; otherwise
        // String.valueOf prints it, so 2 appears as "2.0".
        xInput.setText(point.getX() == null ? "" : String.valueOf(point.getX()));
        yInput.setText(point.getY() == null ? "" : String.valueOf(point.getY()));
        xWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                try {
                    // Double.parseDouble trims spaces and accepts forms such as "1e3". An empty
                    // field throws NumberFormatException, so clearing a field shows an error.
                    point.setX(Double.parseDouble(xInput.getText().toString()));
                    point.invalidate();
                } catch (NumberFormatException e) {
                    xInput.requestFocus();
                    xInput.setError(e.getMessage());
                }
            }
        };
        xInput.addTextChangedListener(xWatcher);
        yWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                try {
                    // Handled the same way as x: the edit is parsed and written only when it is a
                    // valid number.
                    point.setY(Double.parseDouble(yInput.getText().toString()));
                    point.invalidate();
                } catch (NumberFormatException e) {
                    yInput.requestFocus();
                    yInput.setError(e.getMessage());
                }
            }
        };
        yInput.addTextChangedListener(yWatcher);
    }
}
