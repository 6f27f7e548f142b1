/*
 * Adds only a constructor; the rows list is handed unchanged to TableBox, and all other behaviour
 * is inherited.
 */
package casio.formula.layout;

import casio.engine.format.FormatContext;

import java.util.ArrayList;

/**
 * The rows of a matrix stacked top to bottom, their columns given one width each; the matrix is
 * aligned on its middle.
 */
public class MatrixBody extends TableBox {

    public MatrixBody(FormatContext context, ArrayList<LayoutBox> rows) {
        super(context, rows);
    }
}
