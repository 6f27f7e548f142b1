/*
 * Shows a matrix computation in one of two pages of a ViewFlipper: child 1 holds the matrix
 * editor, with a MatrixView grid and an input line, and any other child counts as not editing.
 * isEditing reads the shown child, and many overrides branch on it, sending keys, cursor, progress
 * and warnings to the editor views while editing and to the inherited display otherwise. Cell
 * clicks in the grid come back through onCellClick, which copies the cell's expression into the
 * input line and the current document. The view fields are set only in onViewCreated, and the
 * editor page, matrix, selection, title and input line are restored there from the saved bundle.
 */
package casio.matrix.ui2;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.engine.matrix.Result;
import casio.matrix.token.MatrixBaseToken;
import casio.display.fragment.ComputeDisplayFragment;
import casio.calc.display.DisplayMode;
import casio.token.io.BundleStorage;
import casio.view.Scrollable;
import casio.r.cursor.ExpressionEditor;
import casio.r.matrix.GridPoint;

import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;
import com.soltavik.tool.calc.colorful.view.matrix.MatrixView;
import com.soltavik.tool.calc.colorful.view.matrix.OnCellClickListener;

public class MatrixDisplayFragment extends ComputeDisplayFragment implements MatrixDisplay, OnCellClickListener {
    public static final String TAG8 = "MatrixDisplayFragment";
    protected TextView titleView;
    protected ViewFlipper flipper;

    protected MatrixView matrixView;
    protected BaseVariableView inputDisplay;

    /**
     * Starts with an empty argument bundle; content arrives later through setMatrix or a saved
     * instance state.
     */
    public static MatrixDisplayFragment newInstance2() {
        Bundle args = new Bundle();
        MatrixDisplayFragment fragment = new MatrixDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the flipper and editor views are looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_compute_display_2, container, false);
    }

    @Override
    public void showProgress() {
        // While editing no progress is shown at all; hideProgress redraws the input line instead.
        if (isEditing()) {
            return;
        }
        super.showProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title, input line and grid are looked up inside the flipper, and each scrollable
        // view gets its horizontal scroll container right after lookup.
        flipper = view.findViewById(R.id.flipper_display);
        titleView = flipper.findViewById(R.id.tv_matrix_count);
        inputDisplay = flipper.findViewById(R.id.input_display);
        inputDisplay.setScrollView((Scrollable) flipper.findViewById(R.id.input_horizontal_scroll));
        matrixView = flipper.findViewById(R.id.matrixView);
        matrixView.setScrollView((Scrollable) flipper.findViewById(R.id.horizontal_scroll));

        // If any restore step throws, the stack trace is printed and the remaining steps are
        // skipped, so a failed matrix read also leaves the cell-click listener unset.
        if (savedInstanceState != null) {
            try {
                setEditorMode(savedInstanceState.getBoolean(MatrixBundleKeys.isInEditorKey));

                // load data for matrix viewer
                BundleStorage reader = new BundleStorage(getContext());
                Matrix matrix = (Matrix) reader.readFromBundle(savedInstanceState, MatrixBundleKeys.matrixDataKey, Matrix.class, true);
                // The matrix and the selection are applied only when a value was read back.
                if (matrix != null) {
                    matrixView.setMatrix(matrix);
                }
                GridPoint gridPoint = (GridPoint) reader.readFromBundle(savedInstanceState, MatrixBundleKeys.selectedIndexKey, GridPoint.class, true);
                if (gridPoint != null) {
                    // GridPoint is passed column first, the same order setValueAt uses in
                    // showWarning.
                    matrixView.setSelected(gridPoint.column, gridPoint.row);
                }
                matrixView.setOnCellClickListener(this);
                titleView.setText(savedInstanceState.getString(MatrixBundleKeys.matrixNameKey));

                // load data for input display
                Row row = (Row) reader.readFromBundle(savedInstanceState, MatrixBundleKeys.matrixInputDataKey, Row.class, true);
                // The row is inserted before the cursor index is restored, so the saved index
                // refers to the restored tokens.
                inputDisplay.insertToken(row);
                inputDisplay.setCursorIndex(savedInstanceState.getInt(MatrixBundleKeys.matrixInputCursorPositionKey));
                inputDisplay.setCursorEnable(savedInstanceState.getBoolean(MatrixBundleKeys.matrixInputCursorEnableKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without saved state only the listener is wired; the grid stays empty until setMatrix
            // is called.
            matrixView.setOnCellClickListener(this);
        }
        // Runs on both paths so the freshly found views take the current font size.
        refresh();
    }

    @Override
    public void showExpression(Row row) {
        // While editing, the expression goes to the editor's input line, and is dropped if that
        // view does not exist yet.
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.insertToken(row);
            }
        } else {
            super.showExpression(row);
        }
    }

    @Override
    public void setMatrix(MatrixBaseToken matrixVariable) {
        // Each view is checked on its own; before onViewCreated both are null and the call has no
        // effect.
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(matrixVariable.getName());
        }
        if (matrixView != null) {
            matrixView.setMatrix(matrixVariable);
            matrixView.setOnCellClickListener(this);
            matrixView.setSelected(true);
        }
    }

    /**
     * event when complete calculation in matrix input view
     *
     * @param expressionEditor expressionEditor
     * @param result           calculate result
     * @param requestInput     the next action, input or complete input
     */
    @Override
    public void onCellClick(ExpressionEditor expressionEditor, Row result, int row, int col, boolean requestInput) {
        // Puts the cursor after the last token of the result, so a three-token row leaves the
        // cursor at index 3.
        inputDisplay.insertToken(result);
        inputDisplay.setCursorIndex(result.size());
        // The current document gets the same row, keeping document and input line in step.
        callbacks.getDocumentView().getCurrentDocument().setExpression(result);

        // True keeps the cursor active with NORMAL history for further typing; false hides the
        // cursor and marks the document as showing an evaluated result.
        if (requestInput) {
            inputDisplay.setCursorEnable(true);
            callbacks.getDocumentView().getCurrentDocument().setHistory(DisplayMode.NORMAL);
        } else {
            inputDisplay.setCursorEnable(false);
            callbacks.getDocumentView().getCurrentDocument().setHistory(DisplayMode.EVAL_RESULT);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // In editor mode, enabling maps to showing or hiding the input line's cursor.
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.setCursorEnable(enabled);
            }
        } else {
            super.setEnabled(enabled);
        }
    }

    @Override
    public void pressLeft() {
        // The press methods move the text cursor inside the input line while editing, whereas
        // moveLeft and the other grid moves change the selected cell.
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorLeft();
            }
        } else {
            super.pressLeft();
        }
    }

    @Override
    public void pressRight() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorRight();
            }
        } else {
            super.pressRight();
        }
    }

    @Override
    public void pressUp() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorUp();
            }
        } else {
            super.pressUp();
        }
    }

    @Override
    public void pressDown() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.moveCursorDown();
            }
        } else {
            super.pressDown();
        }
    }

    @Override
    public void onPageLeave() {
        // While editing, page leave and enter are ignored here.
        if (!isEditing()) {
            super.onPageLeave();
        }
    }

    @Override
    public void onPageEnter() {
        // Like onPageLeave, the inherited page-enter handling runs only outside the editor.
        if (!isEditing()) {
            super.onPageEnter();
        }
    }

    @Override
    public int getCount() {
        // While editing the count is the input cursor index, or 0 before the input view exists.
        if (isEditing()) {
            if (inputDisplay != null) {
                return inputDisplay.getCursorIndex();
            } else {
                return 0;
            }
        }
        return super.getCount();
    }

    @Override
    public void showWarning(Result result) {
        // In editor mode the warning result is written into the selected cell; with no selection
        // the grid is told to select one and the lookup repeats, and if there is still none
        // nothing is written.
        if (isEditing()) {
            GridPoint gridPoint = matrixView.getSelectedIndex();
            if (gridPoint == null) {
                matrixView.setSelected(true);
                gridPoint = matrixView.getSelectedIndex();
            }
            if (gridPoint != null) {
                matrixView.setValueAt(gridPoint.column, gridPoint.row, result, false);
            }
        } else {
            super.showWarning(result);
        }
    }

    @Override
    public void setEditorMode(boolean isEditor) {
        // isEditing reads this same child index back; before onViewCreated the flipper is null and
        // the call does nothing, which is why onViewCreated repeats it after the lookup.
        if (isEditor) {
            if (flipper == null) {
                return;
            }
            flipper.setDisplayedChild(1);
        } else {
            if (flipper == null) {
                return;
            }
            flipper.setDisplayedChild(0);
        }
    }

    @Override
    public void setCursor(int pos) {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.setCursorIndex(pos);
            }
        } else {
            super.setCursor(pos);
        }
    }

    @Override
    public void clear() {
        // In editor mode clear only sets the input cursor to index 0 instead of running the
        // inherited clear.
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.setCursorIndex(0);
            }
        } else {
            super.clear();
        }
    }

    @Override
    public void refresh() {
        // Unit 0 in setTextSize is TypedValue.COMPLEX_UNIT_PX, so the title is three quarters of
        // the font size in pixels, e.g. 40 gives 30 px.
        super.refresh();
        if (inputDisplay != null) {
            inputDisplay.setTextSize(settings.getFontSize());
        }
        if (matrixView != null) {
            matrixView.setFontSize(settings.getFontSize());
        }
        if (titleView != null) {
            titleView.setTextSize(0, settings.getFontSize() * 0.75f);
        }
    }

    @Override
    public void hideProgress() {
        if (isEditing()) {
            if (inputDisplay != null) {
                inputDisplay.redraw();
            }
        } else {
            super.hideProgress();
        }
    }

    @Override
    public boolean isEditing() {
        // Before the flipper exists this is false, so every branching method takes its non-editing
        // path.
        return flipper != null && flipper.getDisplayedChild() == 1;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Views are used here without null checks, so this expects the views found in
        // onViewCreated to exist.
        super.onSaveInstanceState(outState);
        outState.putBoolean(MatrixBundleKeys.isInEditorKey, isEditing());

        BundleStorage reader = new BundleStorage(getContext());

        reader.writeToBundle(outState, MatrixBundleKeys.selectedIndexKey, matrixView.getSelectedIndex());
        reader.writeToBundle(outState, MatrixBundleKeys.matrixDataKey, matrixView.getMatrixData());
        outState.putString(MatrixBundleKeys.matrixNameKey, titleView.getText().toString());

        reader.writeToBundle(outState, MatrixBundleKeys.matrixInputDataKey, inputDisplay.getExpression());
        outState.putInt(MatrixBundleKeys.matrixInputCursorPositionKey, inputDisplay.getCursorIndex());
        outState.putBoolean(MatrixBundleKeys.matrixInputCursorEnableKey, inputDisplay.isCursorEnable());
    }


    @Override
    public void moveLeft() {
        // Grid moves act only in editor mode; outside it the call does nothing and has no
        // inherited fallback.
        if (isEditing() && matrixView != null)
            matrixView.moveLeft();
    }

    @Override
    public ExpressionEditor getHistory() {
        // While editing the input line itself serves as the history editor.
        if (isEditing()) {
            return inputDisplay;
        }
        return super.getHistory();
    }

    @Override
    public void moveRight() {
        if (isEditing() && matrixView != null)
            matrixView.moveRight();
    }

    @Override
    public boolean isBusy() {
        // The editor is never reported as busy.
        if (isEditing()) {
            return false;
        }
        return super.isBusy();
    }

    @Override
    public void moveToStart() {
        // Same conditions and effect as moveLeft.
        moveLeft();
    }

    @Override
    public void moveUp() {
        if (isEditing() && matrixView != null)
            matrixView.moveUp();
    }

    @Override
    public void moveDown() {
        if (isEditing() && matrixView != null)
            matrixView.moveDown();
    }

    @Override
    public void moveToEnd() {
        if (isEditing() && matrixView != null)
            matrixView.moveToEnd();
    }

    @Override
    public void deleteSelected() {
        if (isEditing() && matrixView != null)
            matrixView.deleteSelected();
    }
}
