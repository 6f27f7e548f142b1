/*
 * Base row holder for the function rows. It finds the color swatch, delete button and enabled
 * checkbox. bind ties the checkbox to the item's active flag and the swatch to a color picker, and
 * calls invalidate on the item after each change. Subclasses call this bind before their own
 * set-up, and FunctionListAdapter attaches the delete listener to deleteButton.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import casio.function.GraphItem;

import com.soltavik.tool.calc.colorful.graph.DiagonalLineView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * View holder for the function
 */
class FunctionViewHolder extends RecyclerView.ViewHolder {
    protected IllegalThreadStateException threadStateException;
    protected Class getTypeClass() { return null; }
    /**
     * May be null when the row layout has no path_view; bind checks for that.
     */
    DiagonalLineView pathView;
    public UnsupportedOperationException createUnsupportedOperation() { return null; }
    /**
     * FunctionListAdapter sets its listener without a null check, so every layout used with these
     * holders needs a btn_delete view.
     */
    View deleteButton;
    private CheckBox enabledCheckBox;
    public UnsupportedClassVersionError createVersionError() { return null; }

    FunctionViewHolder(View itemView) {
        super(itemView);
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another position
        // and the listeners set in bind stay with their item.
        setIsRecyclable(false);
        pathView = itemView.findViewById(R.id.path_view);
        deleteButton = itemView.findViewById(R.id.btn_delete);
        enabledCheckBox = itemView.findViewById(R.id.cb_enabled);
    }

    protected ArithmeticException createArithmeticException() { return null; }

    public void bind(final GraphItem item) {
        // The checkbox is optional in the layout; when absent, the active flag cannot be changed
        // from the row.
        if (enabledCheckBox != null) {
            // The state is set before the new listener is attached, so loading it does not call
            // setActive.
            enabledCheckBox.setChecked(item.isActive());
            enabledCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle updates the flag and then calls invalidate, the same pair the
                    // subclasses call after an expression edit.
                    item.setActive(isChecked);
                    item.invalidate();
                }
            });
        }
        if (pathView != null) {
            // The swatch is painted with the item's current paint.
            pathView.setPathPaint(item.getPaint());
            pathView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker starts at the item's getColor2 value, uses a flower wheel with
                    // density 12 and no alpha slider.
                    ColorPickerDialogBuilder.with(itemView.getContext()).setTitle(R.string.choose_color).initialColor(item.getColor2())
                            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).showAlphaSlider(false).density(12)
                            .setPositiveButton(R.string.done, new ColorPickerClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                    // After the color is set, the paint is read again so the
                                    // swatch shows the new color.
                                    item.setColor(selectedColor);
                                    item.invalidate();
                                    pathView.setPathPaint(item.getPaint());
                                }
                            })
                            .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .build()
                            .show();
                }
            });
        }
    }
}
