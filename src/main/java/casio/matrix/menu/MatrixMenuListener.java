/*
 * Turns clicks on the matrix menu into actions on the editor reached through MatrixFragmentHost.
 * Function items insert determinant, rank, transpose or identity; token items add the dot-product
 * operator, the answer matrix or matrix A to D to the expression. The insert_mat items open that
 * matrix in the display's cell editor, while create_mat items first ask for a size through
 * MatrixSizeDialog, seeded with the matrix's current dimensions, and resizeMatrix applies it.
 * Every click is then passed to the base listener.
 */
package casio.matrix.menu;

import android.view.MenuItem;
import android.view.View;

import com.soltavik.tool.calc.colorful.R;

import casio.compute.listener.MenuItemListener;
import casio.matrix.ui2.MatrixFragmentHost;
import casio.matrix.ui2.MatrixSizeDialog;
import casio.matrix.ui2.SizePickedListener;
import casio.function.node.FunctionFactory;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixFunctions;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.operator.OperatorDefaults;
import casio.expr.syntax.Token;

import java.nio.DoubleBuffer;

class MatrixMenuListener extends MenuItemListener {

    public UnsupportedOperationException unsupported;
    protected DoubleBuffer buffer;

    MatrixMenuListener(MatrixFragmentHost host, View view) {
        super(host, view);
    }


    /**
     * Insert and create ids of one letter map to the same factory call, e.g. create_mat_b gives
     * matrix B; any other id gives null.
     */
    private MatrixBaseToken getMatrixForId(int itemId) {
        switch (itemId) {
            case R.id.insert_mat_a:
                return MatrixTokenFactory.newMatA();
            case R.id.insert_mat_b:
                return MatrixTokenFactory.newMatB();
            case R.id.insert_mat_c:
                return MatrixTokenFactory.newMatC();
            case R.id.insert_mat_d:
                return MatrixTokenFactory.newMatD();
            case R.id.create_mat_a:
                return MatrixTokenFactory.newMatA();
            case R.id.create_mat_b:
                return MatrixTokenFactory.newMatB();
            case R.id.create_mat_c:
                return MatrixTokenFactory.newMatC();
            case R.id.create_mat_d:
                return MatrixTokenFactory.newMatD();
            default:
                return null;
        }

    }

    private void applyMenuItem(MenuItem item) {
        MatrixBaseToken matrix = getMatrixForId(item.getItemId());
        // Ids without a matrix do nothing, so no dialog opens.
        if (matrix != null) {
            // The size is applied only once the user picks one in the dialog, which the editor
            // host shows as a fragment.
            MatrixSizeDialog dialog = MatrixSizeDialog.newInstance(new SizePickedListener() {
                @Override
                public void onSizePicked(int rows, int columns) {
                    resizeMatrix(matrix, rows, columns);
                }
            }, matrix.getDimensions());
            getEditor().getEditorHost().showFragment(dialog);
        }
    }

    final void resizeMatrix(MatrixBaseToken matrix, int rows, int cols) {
        // The size is set before the matrix reaches the display, so it opens with the picked
        // shape; e.g. picking 2 rows and 3 columns calls setCell(2, 3), then turns editor mode on
        // and shows the matrix.
        matrix.setCell(rows, cols);
        getEditor().getMatrixDisplay().setEditorMode(true);
        getEditor().getMatrixDisplay().setMatrix(matrix);
    }


    private MatrixFragmentHost getEditor() {
        // The cast holds because the constructor only accepts a MatrixFragmentHost as host.
        return (MatrixFragmentHost) host;
    }

    private Number getDefaultNumber() {
        return null;
    }

    protected String getLabel() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.detile_matrix:
                getEditor().insertFunction(MatrixFunctions.det());
                break;
            case R.id.matrix_rank:
                getEditor().insertFunction(MatrixFunctions.matrixRank());
                break;
            case R.id.scalar_matrix_multiply:
                getEditor().addTokens(new Token[]{OperatorDefaults.dotProduct()});
                break;
            case R.id.transpose_matrix:
                getEditor().insertFunction(MatrixFunctions.transpose());
                break;
            case R.id.insert_mat_a:
                // insert_mat items open the matrix for cell editing, while the insert_matrix items
                // below only add its token to the expression.
                getEditor().getMatrixDisplay().setEditorMode(true);
                getEditor().getMatrixDisplay().setMatrix(MatrixTokenFactory.newMatA());
                break;
            case R.id.insert_mat_b:
                getEditor().getMatrixDisplay().setEditorMode(true);
                getEditor().getMatrixDisplay().setMatrix(MatrixTokenFactory.newMatB());
                break;
            case R.id.insert_mat_c:
                getEditor().getMatrixDisplay().setEditorMode(true);
                getEditor().getMatrixDisplay().setMatrix(MatrixTokenFactory.newMatC());
                break;
            case R.id.insert_mat_d:
                getEditor().getMatrixDisplay().setEditorMode(true);
                getEditor().getMatrixDisplay().setMatrix(MatrixTokenFactory.newMatD());
                break;
            case R.id.create_mat_a:
            case R.id.create_mat_b:
            case R.id.create_mat_c:
            case R.id.create_mat_d:
                applyMenuItem(item);
                break;
            case R.id.menu_identity_matrix:
                getEditor().insertFunction(FunctionFactory.createPlainFunction("IdentityMatrix"));
                break;
            case R.id.matrix_token_ans:
                getEditor().addTokens(new Token[]{MatrixTokenFactory.newMatAns()});
                break;
            case R.id.insert_matrix_a:
                getEditor().addTokens(new Token[]{MatrixTokenFactory.newMatA()});
                break;
            case R.id.insert_matrix_b:
                getEditor().addTokens(new Token[]{MatrixTokenFactory.newMatB()});
                break;
            case R.id.insert_matrix_c:
                getEditor().addTokens(new Token[]{MatrixTokenFactory.newMatC()});
                break;
            case R.id.insert_matrix_d:
                getEditor().addTokens(new Token[]{MatrixTokenFactory.newMatD()});
                break;
        }
        // The base handler runs after every case, including those handled above, and its answer is
        // returned.
        return super.onMenuItemClick(item);
    }
}
