/*
 * Opens a color dialog for one graph row of a VariablePanel, keyed by graph mode and row index.
 * The dialog starts at the color stored for that row. ColorSelectListener saves the pick and
 * repaints lineView, and ColorCancelListener closes the dialog.
 */
package ti84.editor;

import android.content.Context;
import android.view.View;

import casio.settings.AppSettings;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.graph.DiagonalLineView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import ti84.data.GraphMode;

class ColorPickListener implements View.OnClickListener {
    final VariablePanel panel;
    final Context context;
    final AppSettings settings;
    final GraphMode graphMode;
    final int index;
    final DiagonalLineView lineView;

    ColorPickListener(VariablePanel panel, Context context, AppSettings settings, GraphMode graphMode, int index, DiagonalLineView lineView) {
        this.panel = panel;
        this.context = context;
        this.settings = settings;
        this.graphMode = graphMode;
        this.index = index;
        this.lineView = lineView;
    }

    @Override
    public void onClick(View v) {
        // Flower wheel with density 12, and the alpha slider hidden.
        ColorPickerDialogBuilder pickerBuilder = ColorPickerDialogBuilder.with(context)
                .setTitle(R.string.choose_color)
                .initialColor(settings.getGraphColor(graphMode, index))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .showAlphaSlider(false)
                .density(12);

        // Both button listeners take this object, so they can read its settings, graph mode, row
        // index and line view.
        pickerBuilder.setPositiveButton(R.string.dialog_select, new ColorSelectListener(this));
        pickerBuilder.setNegativeButton(R.string.cancel, new ColorCancelListener(this));
        pickerBuilder.build().show();
    }
}
