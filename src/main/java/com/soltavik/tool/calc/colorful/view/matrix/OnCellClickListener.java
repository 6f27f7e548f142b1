package com.soltavik.tool.calc.colorful.view.matrix;

import casio.matrix.array.Row;
import casio.r.cursor.ExpressionEditor;

/**
 * Called whenever a cell becomes selected, either by a click or in code.
 */
public interface OnCellClickListener {
    /**
     * @param view      - selected view
     * @param items     array of one position
     * @param fromClick true if the selection came from a click event
     */
    void onCellClick(final ExpressionEditor view, final Row items, final int row, final int column, boolean fromClick);
}
