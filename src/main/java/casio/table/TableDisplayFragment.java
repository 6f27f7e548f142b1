/*
 * Android fragment that shows the table screen and acts as its TableCallback view. It holds the
 * TableInput the presenter reads and shows the function editor until a TableResult arrives. It
 * then hides the editor and fills a matrix view with x, f(x) and, when present, g(x) columns.
 * Tapping an f or g cell opens a popup for that Result. The input survives in two ways: through
 * the instance Bundle across recreation, and through SerialDatabase in saveState and restoreState,
 * both under the same name.
 */
package casio.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.calc.display.CalculatorFragment;
import casio.ui.table.model.TableInput;
import casio.ui.table.model.TableResult;
import casio.r.cursor.ExpressionEditor;
import casio.engine.matrix.Result;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;
import casio.storage.SerialDatabase;
import casio.token.io.BundleStorage;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.display.FormattedNumberView;
import com.soltavik.tool.calc.colorful.view.matrix.MatrixView;
import com.soltavik.tool.calc.colorful.view.matrix.OnCellClickListener;

import java.util.ArrayList;
import java.util.List;

public class TableDisplayFragment extends CalculatorFragment implements TableCallback, OnCellClickListener {
    public static final String TAG = "TableDisplayFragment";
    private FormattedNumberView displayView;
    private FormattedNumberView functionView;
    private MatrixView matrixView;
    private View rootView;
    private TableResult tableData;
    /**
     * Starts as an empty input so getTableState never returns null before any restore.
     */
    private TableInput tableState = new TableInput();

    /**
     * Factory that returns a new fragment with an empty argument Bundle.
     */
    public static TableDisplayFragment updateModeLabel() {
        Bundle args = new Bundle();
        TableDisplayFragment fragment = new TableDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shared key for the Bundle and SerialDatabase copies, so both store paths read and write the
     * same entry.
     */
    private String getInputFileName() {
        return "tableInput.json";
    }

    /**
     * Caches data so later cell clicks can find the Result behind a tapped cell.
     */
    private void showTable(TableResult data) {
        hideEditor();
        this.tableData = data;

        List<Result> xVals = data.getXValues();
        List<Result> fxVals = data.getFxValues();
        List<Result> gxVals = data.getGxValues();

        // With g values the grid has columns x, f(x), g(x); without them only x and f(x).
        int columnCount = gxVals != null ? 3 : 2;
        int rowCount = xVals.size();

        Row[][] table = new Row[rowCount][columnCount];

        // Indexes fxVals and gxVals by the x index, relying on TableData filling all lists in the
        // same loop. For 5 x values with g enabled this fills a 5 by 3 grid.
        for (int i = 0; i < xVals.size(); i++) {
            table[i][0] = new Row(xVals.get(i).buildItems(settings));
            table[i][1] = new Row(fxVals.get(i).buildItems(settings));
            if (gxVals != null)
                table[i][2] = new Row(gxVals.get(i).buildItems(settings));
        }

        MatrixBaseToken m = MatrixTokenFactory.wrapRows(table);

        // The grid is built even before the view exists; it is only shown once matrixView is
        // bound.
        if (matrixView != null) {
            matrixView.setColumnTitles(buildColumnTitles(data));
            matrixView.setMatrix(m);
            matrixView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Titles follow the same column order and count as showTable's grid.
     */
    private ArrayList buildColumnTitles(TableResult data) {
        ArrayList<Object> titles = new ArrayList<>();
        titles.add("x");
        titles.add("f(x)");
        if (data.getGxValues() != null)
            titles.add("g(x)");
        return titles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monitor_matrix, container, false);
    }

    @Override
    public void updateCell(int row, Row xValue, Row fxValue) {
        // Stores the edited pair in the live input, so the next render uses it.
        tableState.putPair(row, xValue, fxValue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view.findViewById(R.id.panel_input);
        displayView = view.findViewById(R.id.display_expr);
        displayView.setCursorEnable(false);
        displayView.setOnClickListener(resultClickListener);

        matrixView = view.findViewById(R.id.display_matrix);
        matrixView.setOnCellClickListener(this);

        functionView = view.findViewById(R.id.display_function_expr);
        functionView.setCursorEnable(false);
        // Fixed "f(x)=" label in front of the function display.
        functionView.insertToken(new Row(new Token[]{new StringToken("f(x)=")}));
        // Called after the views are bound so the current font size reaches them.
        refresh();

        // A saved Bundle replaces any input loaded earlier by restoreState.
        if (savedInstanceState != null) {
            BundleStorage bundleStorage = new BundleStorage(getContext());
            this.tableState = (TableInput) bundleStorage.readFromBundle(
                    savedInstanceState, getInputFileName(), TableInput.class, true);
        }
    }

    @Override
    public void onTableReady(final TableResult result) {
        // Queued on the handler instead of called directly, so showTable runs on the handler's
        // thread, whatever thread delivers the result.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showTable(result);
            }
        });
    }

    @Override
    public void onCellClick(ExpressionEditor v, Row old, int row, int col, boolean force) {
        // Clicks before any table is shown are ignored.
        if (tableData != null) {
            List<Result> results;
            // Column 0 holds x and gets no popup. Column 2 only counts when g values exist, so a
            // 2-column table ignores any col 2.
            if (col == 1) results = tableData.getFxValues();
            else if (col == 2 && tableData.getGxValues() != null) {
                results = tableData.getGxValues();
            } else {
                return;
            }
            Result result = results.get(row);
            showResultPopup(result, (View) v);
        }
    }

    protected StringBuilder updateResultLabel() {
        //do nothing
        return null;
    }

    @Override
    public void displayExpression(Row expression) {
        if (displayView != null)
            displayView.insertToken(expression);
    }

    @Override
    public void showFunction(Row function) {
        if (functionView != null)
            functionView.insertToken(function);
    }


    @Override
    public void refresh() {
        super.refresh();
        if (matrixView != null)
            matrixView.setFontSize(settings.getFontSize());
        if (displayView != null)
            displayView.setTextSize(settings.getFontSize());
        if (functionView != null)
            functionView.setTextSize(settings.getFontSize());
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStorage storage = new BundleStorage(getContext());
        storage.writeToBundle(outState, getInputFileName(), tableState);
    }


    @Override
    public void moveUp() {
        if (rootView != null)
            rootView.setVisibility(View.VISIBLE);
        if (functionView != null)
            functionView.setVisibility(View.VISIBLE);
        if (matrixView != null)
            matrixView.setVisibility(View.GONE);
    }

    @Override
    public void restoreState() {
        super.restoreState();
        try {
            SerialDatabase storage = new SerialDatabase(getContext());
            tableState = (TableInput) storage.readObjectByName(getInputFileName(), TableInput.class);
        } catch (Exception e) {
            e.printStackTrace();
            tableState = new TableInput();
        }
    }

    @Override
    public void hideEditor() {
        if (rootView != null)
            rootView.setVisibility(View.GONE);
        if (functionView != null)
            functionView.setVisibility(View.GONE);
    }

    @Override
    public void saveState() {
        // Input is written before the superclass saves its own state.
        new SerialDatabase(getContext()).writeVariable(getInputFileName(), tableState);
        super.saveState();
    }

    @Override
    public TableInput getTableState() {
        return tableState;
    }
}
