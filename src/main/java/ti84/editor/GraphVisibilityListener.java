/*
 * Stores a graph row's visibility whenever its checkbox toggles, keyed by graph mode and row
 * index. The index is the row, not the variable's position: VariablePanel passes i divided by the
 * stride.
 */
package ti84.editor;

import android.widget.CompoundButton;

import casio.settings.AppSettings;
import ti84.data.GraphMode;

class GraphVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final VariablePanel panel;
    final AppSettings settings;
    final GraphMode graphMode;
    final int index;

    GraphVisibilityListener(VariablePanel panel, AppSettings settings, GraphMode graphMode, int index) {
        this.panel = panel;
        this.settings = settings;
        this.graphMode = graphMode;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.setGraphVisible(graphMode, index, isChecked);
    }
}
