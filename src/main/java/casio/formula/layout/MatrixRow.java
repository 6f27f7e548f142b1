/*
 * Adds only a constructor; the cells list goes unchanged to ColumnTable, and all other behaviour
 * is inherited.
 */
package casio.formula.layout;

import casio.engine.format.FormatContext;

import java.util.ArrayList;

/**
 * One row of a matrix: its cells side by side, each as wide as the widest cell of its column.
 */
public class MatrixRow extends ColumnTable {

    public MatrixRow(FormatContext context, ArrayList<LayoutBox> cells) {
        super(context, cells);
    }
}
