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

/**
 * Turns vector menu picks into tokens, editor openings or size dialogs, and applies the size
 * chosen in a dialog.
 */
class VectorMenuListener extends MenuItemListener implements PopupMenu.OnMenuItemClickListener, OnSizeSelectedListener {
    public AssertionError pendingError;
    protected ClassNotFoundException lookupError;
    private final VectorFragment host;

    VectorMenuListener(VectorFragment host, View anchor) {
        super(host, anchor);
        this.host = host;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }

    /**
     * variable is the menu item id the dialog was created with, so it picks which vector A to D is
     * resized.
     */
    @Override
    public void onSizeSelected(int variable, int matrixSize) {
        switch (variable) {
            case 2131362130:
                // Vectors are resized as one row of matrixSize columns before the editor shows
                // them.
                VectorFactory.createVectorA().setCell(1, matrixSize);
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorA());
                return;
            case 2131362131:
                VectorFactory.createVectorB().setCell(1, matrixSize);
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorB());
                return;
            case 2131362132:
                VectorFactory.createVectorC().setCell(1, matrixSize);
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorC());
                return;
            case 2131362133:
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

    @Override
    public boolean onMenuItemClick(MenuItem item2) {
        switch (item2.getItemId()) {
            case 2131362136:
                this.host.addTokens(new Token[]{OperatorDefaults.dotProduct()});
                break;
            case 2131362210:
                this.host.addToken(FunctionFactory.createPlainFunction("Normalize"));
                break;
            case 2131362281:
                this.host.addToken(FunctionFactory.createPlainFunction("VectorAngle"));
                break;
            case 2131362117:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorA());
                break;
            case 2131362118:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorB());
                break;
            case 2131362119:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorC());
                break;
            case 2131362120:
                ((MatrixDisplay) this.host.getDisplay()).setEditorMode(true);
                ((MatrixDisplay) this.host.getDisplay()).setMatrix(VectorFactory.createVectorD());
                break;
            // These four ids open the size dialog; the same id comes back in onSizeSelected to
            // pick the vector.
            case 2131362130:
            case 2131362131:
            case 2131362132:
            case 2131362133:
                MatrixSizeDialog dialog = MatrixSizeDialog.newInstance(item2.getItemId());
                dialog.setSizeListener(this);
                ((MatrixDisplayHolder) this.host.getListener()).showFragment(dialog);
                break;
            case 2131362274:
                this.host.addTokens(new Token[]{VectorFactory.createVectorA()});
                break;
            case 2131362275:
                this.host.addTokens(new Token[]{VectorFactory.createVectorAns()});
                break;
            case 2131362276:
                this.host.addTokens(new Token[]{VectorFactory.createVectorB()});
                break;
            case 2131362277:
                this.host.addTokens(new Token[]{VectorFactory.createVectorC()});
                break;
            case 2131362278:
                this.host.addTokens(new Token[]{VectorFactory.createVectorD()});
                break;
        }
        // The parent handler runs after every pick, including ids matched above.
        return super.onMenuItemClick(item2);
    }
}
