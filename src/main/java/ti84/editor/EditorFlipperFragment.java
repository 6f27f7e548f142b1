/*
 * Hosts three editor pages (home, graph data editor, matrix editor) in a ViewFlipper, each driven
 * by a CalcCallback controller stored per EditorMode. onViewCreated must run first: it builds the
 * controllers, gives each the child view whose id is its mode's resId, shows HOME and pushes
 * settings to all of them. Before that, showPage returns at once and every page lookup yields
 * null. Input rows, results and the navigation queries go to the current page's controller first,
 * and rows and results it does not consume fall back to the primary display.
 */
package ti84.editor;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import casio.engine.matrix.Result;
import casio.matrix.DocumentView;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.settings.AppSettings;
import casio.view.Scrollable;
import casio.r.cursor.ExpressionEditor;

import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;
import com.soltavik.tool.calc.colorful.view.display.VariableView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ti84.EditorMode;
import ti84.EditorView;
import ti84.editor2.KeyboardListener;

/**
 * Fragment that holds the calculator's editor pages in a flipper.
 * <p>
 * It sets the primary and the active display and shows the matrix editor.
 */

public class EditorFlipperFragment extends CalcFragment implements EditorView {
    /**
     * Fallback target for displayExpression and showWarning when the current page does not consume
     * the input; initDisplay hides its cursor when it is set.
     */
    private BaseVariableView primaryDisplay;
    /**
     * Display with the enabled cursor; updateResultText and getHistory both return it, so it stays
     * null until setActiveDisplay is called with a display.
     */
    private BaseVariableView activeDisplay;
    private ViewFlipper viewFlipper;
    /**
     * Null until the first showPage; HashMap.get(null) then returns null, so the dispatch methods
     * fall through to their defaults.
     */
    private EditorMode currentPage;
    private HashMap<EditorMode, CalcCallback> pages = new HashMap<>();

    /**
     * Creates the fragment with an empty argument Bundle; the pages are only built later, in
     * onViewCreated.
     */
    public static EditorFlipperFragment updateModeText() {
        Bundle args = new Bundle();
        EditorFlipperFragment fragment = new EditorFlipperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initDisplay(BaseVariableView baseVariableView) {
        // getHistory returns the active display, so the active display keeps its cursor; any other
        // display gets its cursor hidden and disabled and receives the click listener.
        if (baseVariableView != getHistory()) {
            baseVariableView.getCursor().setVisible(false);
            baseVariableView.setCursorEnable(false);
            baseVariableView.setOnClickListener(clickListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_editor_extras, container, false);
    }

    public void refreshView() {
        if (currentPage == EditorMode.HOME) {
            CalcCallback calcCallback = pages.get(EditorMode.HOME);
            if (calcCallback instanceof HomeDisplayViewControl) {
                ((HomeDisplayViewControl) calcCallback).refreshView();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewFlipper = view.findViewById(R.id.flipper_container);
        pages.put(EditorMode.HOME, new HomeDisplayViewControl(this));
        pages.put(EditorMode.GRAPH_DATA_EDITOR, new VariablePanel(this));
        pages.put(EditorMode.MATRIX_EDITOR, new MatrixEditorViewControl(this));


        // HashMap iteration order is unspecified, so the order in which the controllers receive
        // onViewCreated is not fixed.
        Set<Map.Entry<EditorMode, CalcCallback>> entries = pages.entrySet();
        for (Map.Entry<EditorMode, CalcCallback> entry : entries) {
            EditorMode key = entry.getKey();
            CalcCallback calcCallback = entry.getValue();
            View viewById = view.findViewById(key.getResId());
            calcCallback.onViewCreated(viewById, savedInstanceState);
        }

        // currentPage is still null here, so this call passes the same-page check and finds no
        // previous page to deactivate.
        showPage(EditorMode.HOME);

        refresh();
    }


    @Override
    public void showExpression(Row row) {
        BaseVariableView display = updateResultText();
        if (display != null) {
            // Identity comparison: when the display already holds this very Row, only a redraw is
            // scheduled.
            if (display.getExpression() != row) {
                // Both paths lay the row out (setExpression only stores it) and move the cursor
                // to the end; the keyboard has already placed it.
                int cursor = display.getCursorIndex();
                if (display instanceof VariableView) {
                    VariableView variableView = (VariableView) display;
                    variableView.setValue(row);
                } else {
                    display.insertToken(row);
                }
                display.setCursorIndex(cursor);
            } else {
                display.postInvalidate();
            }
        }
    }

    @Override
    public void showDialog(MatrixBaseToken token) {
        // The page is switched, and its controller activated, before the token is bound.
        showPage(EditorMode.MATRIX_EDITOR);
        // The cast holds because onViewCreated stores a MatrixEditorViewControl under this key;
        // before that the lookup returns null.
        MatrixEditorViewControl control = (MatrixEditorViewControl) pages.get(EditorMode.MATRIX_EDITOR);
        if (control != null) {
            control.bindMatrix(token);
        }
    }

    public void setPrimaryDisplay(BaseVariableView primaryDisplay) {
        this.primaryDisplay = primaryDisplay;
        if (this.primaryDisplay != null) {
            initDisplay(this.primaryDisplay);
        }
    }


    /**
     * set active display - currently selected display
     * its cursor is enabled
     *
     * @param active       - active display
     * @param contentPanel - view of content
     */
    public void setActiveDisplay(BaseVariableView active, View contentPanel) {
        // The outgoing display's cursor is disabled before the field is replaced, so only the new
        // one keeps it enabled.
        if (activeDisplay != null) {
            activeDisplay.setCursorEnable(false);
        }
        this.activeDisplay = active;

        if (activeDisplay != null) {
            activeDisplay.setZoomEnable(true);
            activeDisplay.setEnableGestureDetector(true);
            activeDisplay.setCursorEnable(true);

            if (contentPanel != null) {
                // The scroll view is looked up inside the supplied panel and attached only if it
                // implements Scrollable.
                View scrollView = contentPanel.findViewById(R.id.scrollView);
                if (scrollView instanceof Scrollable) {
                    activeDisplay.setScrollView((Scrollable) scrollView);
                }
            }
        }
        // When the new display is a VariableView, the current document is given the evaluated
        // variable; that document must implement KeyboardListener or the cast throws.
        if (presenter != null && active instanceof VariableView) {
            DocumentView documentView = presenter.getDocumentView();
            if (documentView != null && documentView.getCurrentDocument() != null) {
                ((KeyboardListener) documentView.getCurrentDocument()).onTargetSelected(((VariableView) active).getVariable().evaluate());
            }
        }
    }

    @Override
    public void showPage(EditorMode whatMode) {
        if (viewFlipper == null) return;
        // Reselecting the current page does nothing, so onDeactivate and onActivate are not called
        // on the same controller.
        if (currentPage == whatMode) return;
        CalcCallback currentCalc = pages.get(currentPage);
        if (currentCalc != null) {
            currentCalc.onDeactivate();
        }
        this.currentPage = whatMode;
        //show correct display
        for (int i = 0; i < viewFlipper.getChildCount(); i++) {
            if (viewFlipper.getChildAt(i).getId() == whatMode.getResId()) {
                viewFlipper.setDisplayedChild(i);
                break;
            }
        }
        // The page that has just been entered is activated.
        CalcCallback calcCallback = pages.get(whatMode);
        if (calcCallback != null) {
            calcCallback.onActivate();
        }
    }

    public BaseVariableView updateResultText() {
        return activeDisplay;
    }

    @Override
    public void onPageLeave() {
        super.onPageLeave();
        // A set currentPage is assumed to be one of the three registered modes, since the callback
        // is used without a null check.
        if (currentPage != null) {
            CalcCallback calcCallback = pages.get(currentPage);
            calcCallback.onPause();
        }
    }

    @Override
    public void onPageEnter() {
        super.onPageEnter();
        if (currentPage != null) {
            CalcCallback calcCallback = pages.get(currentPage);
            calcCallback.onResume();
        }
    }

    public BaseVariableView getPrimaryDisplay() {
        return primaryDisplay;
    }

    public AppSettings getEvalContext() {
        return settings;
    }

    @Override
    public void displayExpression(Row row) {
        // The current page's onInput gets the row first; only when it returns false does the row
        // go to the primary display, not the active one that showExpression uses.
        CalcCallback calcCallback = pages.get(currentPage);
        if (calcCallback != null) {
            if (calcCallback.onInput(row)) {
                //the current page handled the input
                return;
            }
        }
        final ExpressionEditor display = getPrimaryDisplay();
        if (display != null) {
            // A VariableView takes the row as its value; any other editor gets it inserted as a
            // token.
            if (display instanceof VariableView) {
                VariableView variableView = (VariableView) display;
                variableView.setValue(row);
            } else {
                display.insertToken(row);
            }
        }
    }

    @Override
    public void showWarning(Result result) {
        CalcCallback calcCallback = pages.get(currentPage);
        if (calcCallback != null) {
            if (calcCallback.onResult(result)) {
                //the current page handled the input
                return;
            }
        }
        final ExpressionEditor display = getPrimaryDisplay();
        if (display != null) {
            if (display instanceof VariableView) {
                VariableView variableView = (VariableView) display;
                variableView.setValue(result);
            } else {
                // Displays that are not VariableViews receive the result rendered by buildItems
                // with the current settings.
                display.insertToken(result.buildItems(settings));
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        Collection<CalcCallback> values = pages.values();
        for (CalcCallback calcCallback : values) {
            calcCallback.onSettingsChanged(settings);
        }
    }


    @Override
    public boolean isReady() {
        // Maps to onLeft of the current page; false when there is no current page.
        CalcCallback calcCallback = pages.get(currentPage);
        if (calcCallback != null) {
            return calcCallback.onLeft();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Collection<CalcCallback> values = pages.values();
        // All controllers write into the same Bundle, so their keys must not collide.
        for (CalcCallback callback : values) {
            callback.onSaveInstanceState(bundle);
        }
    }


    @Override
    public ExpressionEditor getHistory() {
        return activeDisplay;
    }

    @Override
    public EditorMode getPage() {
        return currentPage;
    }

    @Override
    public void reset2() {
        CalcCallback calcCallback = pages.get(currentPage);
        if (calcCallback != null) {
            calcCallback.onEnter();
        }
    }

    @Override
    public boolean isEditing() {
        CalcCallback calcCallback = pages.get(currentPage);
        if (calcCallback != null) {
            return calcCallback.onRight();
        }
        return false;
    }

    @Override
    public boolean hasBackStack() {
        CalcCallback calcCallback = pages.get(currentPage);
        if (calcCallback != null) {
            return calcCallback.onUp();
        }
        return false;
    }

    @Override
    public boolean isDirty() {
        // intercept is never changed, so false is returned only when there is no current page;
        // otherwise onDown decides.
        boolean intercept = false;
        CalcCallback calcCallback = pages.get(currentPage);
        if (calcCallback != null) {
            return calcCallback.onDown();
        }
        return intercept;
    }


}
