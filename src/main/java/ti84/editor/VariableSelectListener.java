/*
 * Click handler attached to each variable view in VariablePanel. A tap makes that view the
 * selected variable and the host's active display.
 */
package ti84.editor;

import android.view.View;

import com.soltavik.tool.calc.colorful.view.display.VariableView;

class VariableSelectListener implements View.OnClickListener {
    final VariablePanel panel;
    final VariableView variable;

    VariableSelectListener(VariablePanel panel, VariableView variable) {
        this.panel = panel;
        this.variable = variable;
    }

    @Override
    public void onClick(View v) {
        panel.selectVariable(variable);
    }
}
