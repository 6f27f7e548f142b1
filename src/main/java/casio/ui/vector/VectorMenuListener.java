/*
 * Handles vector menu choices and the size picked when defining a vector. onMenuItemClick inserts
 * operator, function or vector tokens into the host fragment, opens vectors A to D in the editor,
 * or shows a size dialog for defining one. The size dialog reports back through onSizeSelected,
 * which applies the size to the chosen vector and opens it for editing. Every click is also passed
 * to the superclass, whose result is returned.
 */
package casio.ui.vector;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import casio.expr.syntax.Token;
import casio.function.node.FunctionFactory;
import casio.expr.operator.OperatorDefaults;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.ui.MatrixSizeDialog;
import casio.matrix.ui.OnSizeSelectedListener;
import casio.matrix.ui2.MatrixDisplay;
import casio.matrix.ui2.MatrixDisplayHolder;
import casio.compute.listener.MenuItemListener;

import java.io.FilterOutputStream;
import java.io.ObjectStreamException;
import com.soltavik.tool.calc.colorful.R;

class VectorMenuListener extends MenuItemListener implements PopupMenu.OnMenuItemClickListener, OnSizeSelectedListener {
    public AssertionError pendingError;
    protected ClassNotFoundException lookupError;
    /**
     * Kept as a VectorFragment, alongside the reference passed to super, so that vector-specific
     * calls such as addTokens and getDisplay are reachable.
     */
    private final VectorFragment host;

    VectorMenuListener(VectorFragment host, View anchor) {
        super(host, anchor);
        this.host = host;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }

    /**
     * variable is the menu id of the define action that opened the dialog. For each of A to D it
     * calls setCell(1, matrixSize) on that vector and then shows the vector in editor mode; any
     * other id is ignored.
     */
    @Override
    public void onSizeSelected(int variable, int matrixSize) {
        switch (variable) {
            case R.id.action_define_vector_a:
                VectorFactory.createVectorA().setCell(1, matrixSize);
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorA());
                return;
            case R.id.action_define_vector_b:
                VectorFactory.createVectorB().setCell(1, matrixSize);
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorB());
                return;
            case R.id.action_define_vector_c:
                VectorFactory.createVectorC().setCell(1, matrixSize);
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorC());
                return;
            case R.id.action_define_vector_d:
                VectorFactory.createVectorD().setCell(1, matrixSize);
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorD());
                return;
            default:
                return;
        }
    }

    public FilterOutputStream createOutputStream() {
        return null;
    }

    public Void createEmpty() {
        return null;
    }

    public NumberFormatException createFormatError() {
        return null;
    }

    /**
     * Each case only acts on the host, and break rather than return means that even handled ids
     * reach super.onMenuItemClick. Ids not listed do nothing here before that call.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item2) {
        switch (item2.getItemId()) {
            case R.id.action_dot_product:
                // Operators go through addTokens, while named functions use addToken with a plain
                // function of that name.
                this.host.addTokens(new Token[]{OperatorDefaults.dotProduct()});
                break;
            case R.id.action_normalize_vector:
                this.host.addToken(FunctionFactory.createPlainFunction("Normalize"));
                break;
            case R.id.action_vector_angle:
                this.host.addToken(FunctionFactory.createPlainFunction("VectorAngle"));
                break;
            // Edit actions switch the display into editor mode first and then load the vector to
            // edit.
            case R.id.action_edit_vector_a:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorA());
                break;
            case R.id.action_edit_vector_b:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorB());
                break;
            case R.id.action_edit_vector_c:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorC());
                break;
            case R.id.action_edit_vector_d:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorD());
                break;
            // All four define actions share one path: the item id is passed to the dialog so that
            // onSizeSelected can tell which vector to size, and this listener receives the result.
            case R.id.action_define_vector_a:
            case R.id.action_define_vector_b:
            case R.id.action_define_vector_c:
            case R.id.action_define_vector_d:
                MatrixSizeDialog dialog = MatrixSizeDialog.newInstance(item2.getItemId());
                dialog.setSizeListener(this);
                ((MatrixDisplayHolder) this.host.getListener()).showFragment(dialog);
                break;
            // Insert actions add a single vector token to the host's expression.
            case R.id.action_insert_vector_a:
                this.host.addTokens(new Token[]{VectorFactory.createVectorA()});
                break;
            case R.id.action_insert_vector_ans:
                this.host.addTokens(new Token[]{VectorFactory.createVectorAns()});
                break;
            case R.id.action_insert_vector_b:
                this.host.addTokens(new Token[]{VectorFactory.createVectorB()});
                break;
            case R.id.action_insert_vector_c:
                this.host.addTokens(new Token[]{VectorFactory.createVectorC()});
                break;
            case R.id.action_insert_vector_d:
                this.host.addTokens(new Token[]{VectorFactory.createVectorD()});
                break;
        }
        return super.onMenuItemClick(item2);
    }
}
