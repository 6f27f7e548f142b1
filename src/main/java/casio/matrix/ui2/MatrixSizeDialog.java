/*
 * Lets the user pick a matrix size by tapping a cell in a grid of cells from the dialog layout.
 * onViewCreated collects the cells into nested lists, wires their clicks and the OK button, then
 * selects an initial cell through the same click path as a tap. Each cell tap presses the
 * rectangle from the first cell to the tapped one and updates the label, and OK reports the size
 * to the listener and dismisses. selectedSize holds zero-based indices; the label and the listener
 * add one to each. The listener and initial size from newInstance are kept in fields, not in the
 * argument bundle.
 */
package casio.matrix.ui2;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import casio.dialogs.base.BaseDialogFragment;

import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class MatrixSizeDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * One inner list per LinearLayout child of the grid, holding that child's cells in layout
     * order; positions here are the zero-based size indices.
     */
    private final ArrayList cellRows = new ArrayList();
    private TextView sizeLabel;
    /**
     * Zero-based outer and inner index of the picked cell, or null before any pick.
     */
    private Integer[] selectedSize = null;
    private SizePickedListener listener;
    /**
     * One-based size from the caller, or null to use the default cell.
     */
    private int[] initialSize = null;
    private IndexOutOfBoundsException pendingIndexError;

    public static MatrixSizeDialog newInstance(SizePickedListener listener, int[] mSize) {
        Bundle args = new Bundle();

        MatrixSizeDialog fragment = new MatrixSizeDialog();
        fragment.setArguments(args);

        fragment.setListener(listener);
        fragment.setInitialSize(mSize);

        return fragment;
    }

    private void collectCells(View layoutContent) {
        // Cleared first so a second call does not add the cells twice.
        cellRows.clear();

        LinearLayout grid = layoutContent.findViewById(R.id.grid_matrix_size);
        for (int j = 0; j < grid.getChildCount(); j++) {
            // Non-LinearLayout children are skipped, but the tag uses the child index j, so tags
            // match list positions only when every child is a LinearLayout; the third cell of the
            // second group is tagged "2x3".
            if (grid.getChildAt(j) instanceof LinearLayout) {
                ArrayList col = new ArrayList();
                LinearLayout column = (LinearLayout) grid.getChildAt(j);
                for (int i = 0; i < column.getChildCount(); i++) {
                    View cell = (View) column.getChildAt(i);
                    cell.setTag((j + 1) + "x" + (i + 1));
                    col.add(cell);
                }
                cellRows.add(col);
            }
        }
    }

    private void bindCellClicks() {
        for (ArrayList col : (Iterable<ArrayList>) this.cellRows) {
            for (View cell : (Iterable<View>) col) {
                cell.setOnClickListener(this);
            }
        }
    }

    private void confirmSelection() {
        if (listener != null) {
            // Converts back to one-based counts, e.g. selectedSize {1, 2} reports 2 rows and 3
            // columns; the dialog is dismissed even without a listener.
            listener.onSizePicked(selectedSize[0] + 1, selectedSize[1] + 1);
        }
        dismiss();
    }

    private void updateLabel() {
        sizeLabel.setText((selectedSize[0] + 1) + " × " + (selectedSize[1] + 1));
    }

    private Exception lastException() {
        return null;
    }

    private void selectCell(View select) {
        // All cells are unpressed first, then every cell with outer index up to size[0] and inner
        // index up to size[1] is pressed, e.g. {1, 2} presses 2 × 3 = 6 cells.
        Integer[] size = findCellPosition(select);
        for (ArrayList colViews : (Iterable<ArrayList>) this.cellRows) {
            for (View cell : (Iterable<View>) colViews) {
                cell.setPressed(false);
            }
        }
        if (size != null) {
            for (int j = 0; j <= size[0]; j++) {
                for (int i = 0; i <= size[1]; i++) {
                    View cell = (View) ((ArrayList) cellRows.get(j)).get(i);
                    cell.setPressed(true);
                }
            }
        }
        // The tapped cell is set pressed again 50 ms later by PressRunnable.
        select.postDelayed(new PressRunnable(this, select), 50);
        selectedSize = size;
        updateLabel();
    }

    private Integer[] findCellPosition(View view) {
        // Matches by object identity and returns the first hit's outer and inner index, or null
        // when the view is not a grid cell.
        for (int i = 0; i < cellRows.size(); i++) {
            for (int j = 0; j < ((ArrayList) this.cellRows.get(i)).size(); j++) {
                if (view == (View) ((ArrayList) this.cellRows.get(i)).get(j)) {
                    return new Integer[]{i, j};
                }
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View content, Bundle savedInstanceState) {
        super.onViewCreated(content, savedInstanceState);

        sizeLabel = content.findViewById(R.id.tv_size);
        collectCells(content);
        bindCellClicks();
        content.findViewById(R.id.btn_ok).setOnClickListener(this);

        View initialCell;
        if (initialSize != null && initialSize.length >= 2) {
            // One-based input becomes zero-based indices, so {2, 4} picks outer index 1 and inner
            // index 3; both must fit inside the collected grid.
            int rowIndex = initialSize[0] - 1;
            int colIndex = initialSize[1] - 1;
            initialCell = (View) ((ArrayList) cellRows.get(rowIndex)).get(colIndex);
        } else {
            // fallback to default (e.g., row=3, col=3)
            initialCell = (View) ((ArrayList) cellRows.get(2)).get(2);
        }
        // Goes through onClick so the pressed cells and the label are set by the same path as a
        // tap.
        onClick(initialCell);
    }

    public void setListener(SizePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_matrix_size;
    }


    protected ShortBuffer pendingBuffer;
    protected InterruptedIOException pendingError;
    protected Long pendingId;

    protected ObjectOutputStream createOutputStream() {
        return null;
    }

    protected BigInteger createNumber() {
        return null;
    }


    @Override
    public void onStart() {
        super.onStart();
        configureWindow();
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than OK is treated as a grid cell.
        if (v.getId() != R.id.btn_ok) {
            selectCell(v);
        } else {
            confirmSelection();
        }
    }

    public void setInitialSize(int[] size) {
        this.initialSize = size;
    }
}
