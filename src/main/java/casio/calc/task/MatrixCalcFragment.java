/*
 * Android fragment that edits the coefficients of an equation, inequality or linear-system mode in
 * a grid and keeps two parallel matrices: inputMatrix holds each cell's typed expression and
 * resultMatrix its evaluated items. The mode comes from the fragment arguments and fixes the
 * dimensions: one row of degree+1 cells for equations and inequalities, or count rows of count+1
 * cells for systems. onCreate builds both matrices, then onViewCreated binds the views and fills
 * the matrices from the saved-instance bundle if there is one, or else from SerialDatabase.
 * onPause writes both matrices back to the database and onSaveInstanceState writes them to the
 * bundle with the focused cell. Cursor moves and deletion reach the grid only while it is visible;
 * otherwise the result display and step buttons are shown.
 */
package casio.calc.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.calc.display.CalculatorFragment;
import casio.calc.display.DisplayMode;
import casio.modes.EquationItem;
import casio.modes.SolveEquationItem;
import casio.modes.SolveInequalityItem;
import casio.modes.SolveSystemItem;
import casio.engine.matrix.Result;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.storage.SerialDatabase;
import casio.token.io.BundleStorage;
import casio.util.HtmlUtils;
import casio.view.Scrollable;
import casio.r.cursor.ExpressionEditor;
import casio.r.matrix.GridPoint;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.display.FormattedNumberView;
import com.soltavik.tool.calc.colorful.view.matrix.MatrixView;
import com.soltavik.tool.calc.colorful.view.matrix.OnCellClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public class MatrixCalcFragment extends CalculatorFragment implements MatrixInputListener, OnCellClickListener {
    /**
     * Holds the same string that showEntry and getMode use as a literal for the mode argument.
     */
    protected static final String modeKey = "mode";
    /**
     * Bundle key for the selected cell; restoreState and onSaveInstanceState use the same literal.
     */
    private static final String focusKey = "focusIndex";
    /**
     * Evaluated items for each cell, kept at the same dimensions as inputMatrix and filled by
     * applyValue.
     */
    private Matrix resultMatrix;
    private MatrixView matrixView;
    private FormattedNumberView displayView;
    private TextView labelView;
    private View stepsView;
    /**
     * Raw expression for each cell; updateModeLabel hands this live matrix to the presenter as the
     * computation input.
     */
    private Matrix inputMatrix;

    /**
     * getMode reads the mode back from these arguments on every call, so the fragment depends on
     * this bundle being set.
     */
    public static MatrixCalcFragment showEntry(EquationItem mode) {
        Bundle args = new Bundle();
        args.putSerializable("mode", mode);
        MatrixCalcFragment fragment = new MatrixCalcFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One try block covers every step, so if the input read throws, the result and focus are not
     * restored either; the exception is printed and the matrices keep their reset values. A saved
     * matrix is copied only when its dimensions match the current mode's, so a bundle saved for
     * another degree is ignored.
     */
    private void restoreState(Bundle state) {
        try {
            BundleStorage storage = new BundleStorage(this.requireContext());
            Matrix savedInput = (Matrix) storage.readFromBundle(state, this.getInputFileName(), Matrix.class, true);
            if (savedInput.getDimensions().equals(this.inputMatrix.getDimensions())) {
                this.inputMatrix.shallowCopyFrom(savedInput);
            }

            Matrix savedResult = (Matrix) storage.readFromBundle(state, this.getResultFileName(), Matrix.class, true);
            if (savedResult.getDimensions().equals(this.resultMatrix.getDimensions())) {
                this.resultMatrix.shallowCopyFrom(savedResult);
            }

            if (this.matrixView != null) {
                this.matrixView.setMatrix(this.inputMatrix);
            }

            // Focus is restored last, after the grid has been bound to the input matrix.
            GridPoint focus = (GridPoint) storage.readFromBundle(state, "focusIndex", GridPoint.class, true);
            if (focus != null) {
                this.matrixView.setSelected(focus.column, focus.row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from onCreate, before any load or restore, so those steps have matrices of the mode's
     * size to compare against and copy into.
     */
    private void initMatrices() {
        this.inputMatrix = new Matrix(this.getRowCount(), this.getColumnCount());
        this.inputMatrix.resetValues();
        this.resultMatrix = new Matrix(this.getRowCount(), this.getColumnCount());
        this.resultMatrix.resetValues();
    }

    /**
     * Loading is skipped when clear-on-start is on, leaving both matrices at their reset values;
     * the grid is bound to the input either way. Input and result load independently, so one can
     * fail without losing the other.
     */
    private void loadMatrices() {
        if (!this.settings.isClearDisplayOnStart()) {
            SerialDatabase database = new SerialDatabase(this.requireContext());

            try {
                Matrix savedInput = database.loadListVariable(this.getInputFileName());
                // A stored matrix from another degree or system size fails this check, and the
                // reset values stay.
                if (savedInput.getDimensions().equals(this.inputMatrix.getDimensions())) {
                    this.inputMatrix.shallowCopyFrom(savedInput);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

            try {
                Matrix savedResult = database.loadListVariable(this.getResultFileName());
                if (savedResult.getDimensions().equals(this.resultMatrix.getDimensions())) {
                    this.resultMatrix.shallowCopyFrom(savedResult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.matrixView != null) {
            this.matrixView.setMatrix(this.inputMatrix);
            this.matrixView.setSelected(true);
        }
    }

    /**
     * Key for both the database file and the bundle entry; inequality modes use a fixed prefix
     * plus the degree, so degree 2 gives SolveInequalityMode2-input.json, while other modes use
     * their mode name.
     */
    private String getInputFileName() {
        EquationItem mode = this.getMode();
        return mode instanceof SolveInequalityItem ? "SolveInequalityMode" + mode.getDegree() + "-input.json" : mode.getModeName() + "-input.json";
    }

    private String getResultFileName() {
        EquationItem mode = this.getMode();
        // The inequality result key uses the runtime class's simple name plus the degree, not the
        // fixed prefix used for the input key.
        return mode instanceof SolveInequalityItem ? mode.getClass().getSimpleName() + mode.getDegree() + "-result.json" : this.getMode().getModeName() + "-result.json";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calculator_matrix, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.displayView = view.findViewById(R.id.display_recycler);
        // The result display starts hidden and without a cursor, so the grid is what the user sees
        // first.
        this.displayView.setVisibility(View.GONE);
        this.displayView.setCursorEnable(false);
        this.displayView.setOnClickListener(this.resultClickListener);
        this.matrixView = view.findViewById(R.id.matrix_view);
        this.matrixView.setVisibility(View.VISIBLE);
        this.matrixView.setColumnTitles(this.createColumnTitles());
        this.matrixView.setOnCellClickListener(this);
        this.matrixView.setScrollView((Scrollable) view.findViewById(R.id.horizontalScrollView));
        this.labelView = view.findViewById(R.id.mode_label);
        this.labelView.setVisibility(View.VISIBLE);
        this.labelView.setText(this.getMode().getLabel(this.requireContext()));
        // The steps of a solution: their buttons are clicks of the document, as keys are.
        this.stepsView = view.findViewById(R.id.steps_view);
        View.OnClickListener stepClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatrixCalcFragment.this.callbacks.getDocumentView().getCurrentDocument().handleView(v);
            }
        };
        // All four command buttons share the one listener, which passes the clicked view to the
        // current document.
        for (int id : new int[]{R.id.cmdMore, R.id.cmdSolve, R.id.cmdEval, R.id.cmdGraph}) {
            view.findViewById(id).setOnClickListener(stepClickListener);
        }
        // refresh runs after every view is found, so its null checks pass and the font sizes apply
        // to all three views.
        this.refresh();
        // A saved instance state takes priority; the database copy is read only on a fresh start.
        if (savedInstanceState != null) {
            this.restoreState(savedInstanceState);
        } else {
            this.loadMatrices();
        }


    }


    @Override
    public void applyValue(Row cellValue, Result result) {
        MatrixView matrixView = this.matrixView;
        GridPoint point = matrixView != null ? matrixView.getSelectedIndex() : null;
        if (point != null) {
            int col = point.column;
            int row = point.row;
            this.matrixView.setValueAt(col, row, result, false);
            this.inputMatrix.set(col, row, cellValue);
            this.resultMatrix.set(col, row, result.buildItems(this.settings));
        }
    }

    @Override
    public void onCellClick(ExpressionEditor editor, Row cellValue, int col, int row, boolean inEditor) {
        Row cell = this.inputMatrix.get(col, row);
        this.getHistory().insertToken(cell);
        this.getHistory().setCursorIndex(cell.size());
        this.callbacks.getDocumentView().getCurrentDocument().setExpression(cell);
        if (inEditor) {
            this.getHistory().setCursorEnable(true);
            this.callbacks.getDocumentView().getCurrentDocument().setHistory(DisplayMode.NORMAL);
        } else {
            this.getHistory().setCursorEnable(false);
            this.callbacks.getDocumentView().getCurrentDocument().setHistory(DisplayMode.EVAL_RESULT);
        }

    }

    @Override
    public Matrix updateModeLabel() {
        return this.inputMatrix;
    }

    @Override
    public void updateResultLabel() {
        this.inputMatrix.resetValues();
        this.resultMatrix.resetValues();
        if (this.matrixView != null) {
            this.matrixView.setMatrix(this.resultMatrix);
            this.matrixView.setSelected(0, 0);
        }

    }

    @Override
    public boolean isMatrixVisible() {
        return this.matrixView != null && this.matrixView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isLastCell() {
        MatrixView matrixView = this.matrixView;
        GridPoint point = matrixView != null ? matrixView.getSelectedIndex() : null;
        if (point == null) {
            return false;
        } else {
            return point.column == this.getRowCount() - 1 && point.row == this.getColumnCount() - 1;
        }
    }

    /**
     * Systems take the first getColumnCount() letters, so count 2 gives a, b, c; column counts are
     * bounded by the eight letters available.
     */
    protected ArrayList createColumnTitles() {
        EquationItem mode = this.getMode();
        String[] letters = new String[]{"a", "b", "c", "d", "e", "f", "g", "h"};
        if (mode instanceof SolveSystemItem) {
            return new ArrayList(Arrays.asList(letters).subList(0, this.getColumnCount()));
        } else {
            // Polynomial coefficient titles from the highest power of x down to the constant term
            ArrayList titles = new ArrayList();
            int letterIndex = 0;

            // Walks from the highest power down to the constant term; degree 3 gives 4 columns
            // titled ax³, bx², cx and d.
            for (int power = this.getColumnCount() - 1; power >= 0; --power) {
                StringBuilder builder = new StringBuilder();
                builder.append(letters[letterIndex++]);
                // x is added from power 1 up and the exponent only from power 2 up, so power 1
                // gives "bx" and power 0 gives a bare letter.
                if (power >= 1) {
                    builder.append("x");
                }

                if (power >= 2) {
                    builder.append(String.format("<sup><small>%s</small></sup>", power + ""));
                }

                // Renders the sup and small markup as styled text.
                titles.add(HtmlUtils.fromHtml(builder.toString()));
            }

            return titles;
        }
    }

    /**
     * Systems get one row per equation from getCount; equations, inequalities and any other mode
     * use a single row.
     */
    protected int getRowCount() {
        EquationItem mode = this.getMode();
        if (mode instanceof SolveEquationItem) {
            return 1;
        } else if (mode instanceof SolveInequalityItem) {
            return 1;
        } else {
            return mode instanceof SolveSystemItem ? ((SolveSystemItem) mode).getCount() : 1;
        }
    }

    /**
     * Equations and inequalities get degree+1 coefficient cells, for example 3 for degree 2;
     * systems get count+1 to make room for the constants column; any other mode gets 1.
     */
    protected int getColumnCount() {
        EquationItem mode = this.getMode();
        if (!(mode instanceof SolveEquationItem) && !(mode instanceof SolveInequalityItem)) {
            return mode instanceof SolveSystemItem ? ((SolveSystemItem) mode).getCount() + 1 : 1;
        } else {
            return mode.getDegree() + 1;
        }
    }

    protected final EquationItem getMode() {
        return (EquationItem) this.getArguments().getSerializable("mode");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initMatrices();
    }

    @Override
    public void displayExpression(Row expressionToken) {
        if (this.displayView != null) {
            this.displayView.setResult(expressionToken);
        }

    }

    /**
     * The grid and the result display with the steps' buttons are shown one at a time.
     */
    @Override
    public void setMatrixVisible(boolean matrixVisible) {
        if (this.matrixView != null) {
            this.matrixView.setVisibility(matrixVisible ? View.VISIBLE : View.GONE);
        }
        if (this.displayView != null) {
            this.displayView.setVisibility(matrixVisible ? View.GONE : View.VISIBLE);
        }
        if (this.stepsView != null) {
            this.stepsView.setVisibility(matrixVisible ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void refresh() {
        super.refresh();
        if (this.displayView != null) {
            this.displayView.setTextSize(this.settings.getFontSize());
        }
        if (this.matrixView != null) {
            this.matrixView.setFontSize(this.settings.getFontSize());
        }
        if (this.labelView != null) {
            this.labelView.setTextSize(0, this.settings.getFontSize() * 0.75F);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        BundleStorage storage = new BundleStorage(this.requireContext());
        storage.writeToBundle(bundle, "focusIndex", this.matrixView.getSelectedIndex());
        storage.writeToBundle(bundle, this.getInputFileName(), this.inputMatrix);
        storage.writeToBundle(bundle, this.getResultFileName(), this.resultMatrix);
    }

    @Override
    public void moveLeft() {
        if (this.isMatrixVisible()) {
            if (this.matrixView != null) {
                this.matrixView.moveLeft();
            }
        }
    }

    @Override
    public void moveRight() {
        if (this.isMatrixVisible()) {
            if (this.matrixView != null) {
                this.matrixView.moveRight();
            }
        }
    }

    @Override
    public void moveToStart() {
        this.moveLeft();
    }

    @Override
    public void moveUp() {
        if (this.isMatrixVisible()) {
            if (this.matrixView != null) {
                this.matrixView.moveUp();
            }
        }
    }

    @Override
    public void moveDown() {
        if (this.isMatrixVisible()) {
            if (this.matrixView != null) {
                this.matrixView.moveDown();
            }
        }
    }

    @Override
    public void onPause() {
        SerialDatabase database = new SerialDatabase(this.requireContext());
        database.writeVariable(this.getInputFileName(), this.inputMatrix);
        database.writeVariable(this.getResultFileName(), this.resultMatrix);
        super.onPause();
    }

    @Override
    public void moveToEnd() {
        if (this.isMatrixVisible()) {
            if (this.matrixView != null) {
                this.matrixView.moveToEnd();
            }
        }
    }

    @Override
    public void deleteSelected() {
        if (this.isMatrixVisible()) {
            if (this.matrixView != null) {
                this.matrixView.deleteSelected();
            }
        }
    }
}
