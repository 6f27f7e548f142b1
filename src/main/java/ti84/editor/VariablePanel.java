/*
 * Controller that lists the current graph mode's variables in a scroll view and makes the tapped
 * or stepped-to variable the host's active display. Each variable gets one row with a label and a
 * VariableView. Variables are grouped getStride() at a time, and the first of each group also gets
 * a visibility checkbox and a color swatch, which write to AppSettings. onViewCreated finds the
 * scroll view, so it must run before onActivate. onActivate registers for preference changes and
 * builds the list, and onDeactivate undoes both. Enter and down step to the next variable, up to
 * the previous one, clamped at both ends.
 */
package ti84.editor;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import casio.expr.tokens.variable.BaseExpression;
import casio.settings.AppSettings;
import com.soltavik.common.utils.ViewUtils;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.graph.DiagonalLineView;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;
import com.soltavik.tool.calc.colorful.view.display.VariableView;
import ti84.data.GraphMode;

import java.util.ArrayList;
import java.util.List;

class VariablePanel extends CalcController implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * populateVariables fills both lists in the same order, so index i in each refers to the same
     * variable; onEnter and onUp step through this order.
     */
    private List variableViews = new ArrayList(); // delegate variables views
    private List labelViews = new ArrayList(); // labels of the variable views

    private ScrollView scrollView; // contain all delegate variable
    /**
     * Last selected view; onEnter and onUp find its position in variableViews and step from there.
     */
    private VariableView selectedView;

    VariablePanel(EditorFlipperFragment host) {
        super(host);
    }

    /**
     * when the user taps on a variable, make it the active display
     *
     * @param variable - this is the variable that user selected
     */
    void selectVariable(VariableView variable) {
        selectedView = variable;
        // The variable becomes both the active and the primary display of the host; null is passed
        // as the second argument.
        this.host.setActiveDisplay((BaseVariableView) variable, (View) null);
        this.host.setPrimaryDisplay(variable);
    }

    private boolean isRowStart(GraphMode graphMode, int i) {
        // True for the first variable of each group of getStride() variables; with stride 1, every
        // variable starts its own row.
        return i % graphMode.getStride() == 0;
    }

    /**
     * show list of variable to screen
     */
    @SuppressLint("SetTextI18n")
    private void populateVariables() {
        Context context = scrollView.getContext();
        // Rebuilding starts from empty views and lists, so a repeat call creates no duplicate
        // rows.
        scrollView.removeAllViews();
        variableViews.clear();
        labelViews.clear();

        LinearLayout viewPager = new LinearLayout(context);
        viewPager.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(viewPager, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setFillViewport(true);

        AppSettings settings = host.getEvalContext();
        GraphMode graphMode = settings.getGraphMode();

        List varList = graphMode.getVariables();

        final LayoutInflater inflater = LayoutInflater.from(context);

        // Builds one row per variable. After the loop, the first view is selected, so the mode
        // must supply at least one variable, or get(0) throws IndexOutOfBoundsException.
        for (int i = 0; i < varList.size(); i++) {
            BaseExpression var = (BaseExpression) varList.get(i);
            View var_panel_item = inflater.inflate(R.layout.var_panel_item, null, false);
            viewPager.addView(var_panel_item, new LinearLayout.LayoutParams(-1, -2));

            // Groups variables by row. With stride 2, variables 0 and 1 share checkIndex 0 and
            // variables 2 and 3 share checkIndex 1. Only 0 and 2 are row starts.
            int checkIndex = i / graphMode.getStride();

            CompoundButton graphVisibility = var_panel_item.findViewById(R.id.is_graphing);
            DiagonalLineView previewColor = var_panel_item.findViewById(R.id.style);

            if (isRowStart(graphMode, i)) {
                //if this variable is start of line
                graphVisibility.setVisibility(View.VISIBLE);
                graphVisibility.setChecked(settings.isGraphVisible(graphMode, checkIndex));
                graphVisibility.setOnCheckedChangeListener(new GraphVisibilityListener(this,
                        settings, graphMode, checkIndex));

                Paint paint = new Paint();
                paint.setStrokeWidth(ViewUtils.dpToPx(context, 3));
                paint.setColor(settings.getGraphColor(graphMode, checkIndex));
                previewColor.setPathPaint(paint);
                previewColor.setVisibility(View.VISIBLE);
                // The swatch's paint is 3 dp wide in the row's stored color; ColorPickListener
                // later replaces that color in place through setColor.
                previewColor.setOnClickListener(new ColorPickListener(this, context, settings, graphMode, checkIndex, previewColor));
            } else {
                // Other variables in the row use INVISIBLE, not GONE, so their labels stay aligned
                // with the row start's.
                previewColor.setVisibility(View.INVISIBLE);
                graphVisibility.setVisibility(View.INVISIBLE); //hide it
            }
            final TextView txtSymbol = var_panel_item.findViewById(R.id.label);
            txtSymbol.setText(var.getName() + "=");
            // The label size is the font size in pixels, the same unit onSettingsChanged uses when
            // the setting changes.
            txtSymbol.setTextSize(COMPLEX_UNIT_PX, host.getEvalContext().getFontSize());
            final VariableView delegate = var_panel_item.findViewById(R.id.param);
            delegate.setVariable(var);
            delegate.setCursorEnable(false);
            delegate.setOnClickListener(new VariableSelectListener(this, delegate));
            // The content description is the mode's enum name followed by the row index, so every
            // variable in one row shares it.
            delegate.setContentDescription(graphMode.name() + checkIndex);

            variableViews.add(delegate);
            labelViews.add(txtSymbol);
        }
        //select the first variable by default
        selectVariable((VariableView) variableViews.get(0));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivate() {
        super.onActivate();
        // The registration made here is undone in onDeactivate, so the two calls must stay paired.
        PreferenceManager.getDefaultSharedPreferences(host.getContext()).registerOnSharedPreferenceChangeListener(this);
        populateVariables();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Only finds and empties the scroll view; the rows are built later, in onActivate.
        scrollView = root.findViewById(R.id.delegate_scrollview);
        scrollView.removeAllViews();
        variableViews.clear();
    }

    @Override
    public void onSettingsChanged(AppSettings settings) {
        super.onSettingsChanged(settings);
        //update text size of variable selector
        for (Object variableView : variableViews) {
            VariableView variableView1 = (VariableView) variableView;
            variableView1.setTextSize(settings.getFontSize());
        }
        for (Object labelView : labelViews) {
            TextView labelView1 = (TextView) labelView;
            labelView1.setTextSize(COMPLEX_UNIT_PX, settings.getFontSize());
        }
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        // Tears down the rows and both lists; selectedView keeps pointing at the removed view
        // until the next populate.
        scrollView.removeAllViews();
        variableViews.clear();
        labelViews.clear();
        PreferenceManager.getDefaultSharedPreferences(host.getContext()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onEnter() {
        if (isActive()) {
            // indexOf gives -1 when selectedView is not in the list, so the next index becomes 0.
            // From the last of 3 views (index 2), min(3, 2) keeps the selection on index 2.
            int currentIndex = variableViews.indexOf(selectedView);
            int nextIndex = Math.min(currentIndex + 1, variableViews.size() - 1);
            nextIndex = Math.max(nextIndex, 0);
            VariableView nextView = (VariableView) variableViews.get(nextIndex);
            selectVariable(nextView);
        }
    }

    @Override
    public boolean onUp() {
        if (isActive()) {
            int currentIndex = variableViews.indexOf(selectedView);
            // From the first view, 0 - 1 = -1 is clamped to 0, so the selection stays on the first
            // view. From index 2, the selection moves to index 1.
            int prevIndex = Math.min(currentIndex - 1, variableViews.size() - 1);
            prevIndex = Math.max(prevIndex, 0);
            VariableView nextView = (VariableView) variableViews.get(prevIndex);
            selectVariable(nextView);
        }
        // Reports the key as handled even when the panel is inactive.
        return true;
    }

    @Override
    public boolean onDown() {
        // Down behaves like Enter and also reports the key as handled.
        onEnter();
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Rebuilds only when active, when isVisible() is true, and only for the graph color key.
        if (isActive() && host.isVisible()) {
            // A rebuild clears both lists and selects the first variable again, so the previous
            // selection is lost.
            if (key.equals(host.getString(R.string.key_graph_color)) && isActive()) {
                populateVariables();
            }
        }
    }
}
