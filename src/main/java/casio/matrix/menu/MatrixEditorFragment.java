/*
 * Adapts the general calculator screen to matrix mode by overriding its actions around a
 * MatrixDisplay that can be in cell-editing state. While a cell is edited, most base actions are
 * refused with showInvalidInput and a false result. With input present, four other actions move
 * the cell cursor instead, and addTokens evaluates the typed cell expression through the host
 * holder and writes the outcome back to the display. Outside editing each override falls through
 * to ComputeListener. Subclasses tune the flow through isDefaultInputAllowed, isEmptyAllowed,
 * isEditable and leaveEntry, and MatrixMenuListener and MatrixPopupMenu call back in through
 * MatrixFragmentHost.
 */
package casio.matrix.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.soltavik.tool.calc.colorful.R;

import casio.compute.listener.ComputeListener;
import casio.calc.display.DisplayMode;
import casio.matrix.ui2.MatrixDisplay;
import casio.matrix.ui2.MatrixDisplayHolder;
import casio.matrix.ui2.MatrixFragmentHost;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.MatrixResult;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.RandomAccessFile;

public class MatrixEditorFragment extends ComputeListener implements MatrixFragmentHost {

    public ByteArrayOutputStream outputBuffer;
    private VerifyError pendingError;

    private RandomAccessFile getRandomFile() {
        return null;
    }

    @Override
    public void clearInput() {
        // Clearing is blocked while a cell is edited: the invalid-input feedback is shown and the
        // base clear never runs.
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
        } else {
            super.clearInput();
        }
    }

    @Override
    public boolean canUndo() {
        // Same guard as clearInput, but answering false while editing; merely querying this shows
        // the invalid-input feedback, and canRedo, hasSelection, isEnabled, isVisible and
        // isSupported follow the same pattern.
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
            return false;
        }
        return super.canUndo();
    }

    @Override
    public boolean canRedo() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
            return false;
        }
        return super.canRedo();
    }

    @Override
    public boolean hasSelection() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
            return false;
        }
        return super.hasSelection();
    }

    @Override
    public void selectAll() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
        } else {
            super.selectAll();
        }
    }

    @Override
    public boolean isEditing() {
        // While the display is editing this answers false and shows the feedback, so base code
        // sees the fragment as not editing in that state.
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
            return false;
        }
        return super.isEditing();
    }

    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
        // Matrix items are added before the base menu's items.
        inflater.inflate(R.menu.menu_matrix, menu);
        super.inflateMenu(inflater, menu);
    }

    @Override
    public boolean isOperatorButton(int id) {
        // Unlike the guards around it, no invalid-input feedback here; while editing, the button
        // is simply not treated as an operator.
        if (((MatrixDisplay) getDisplay()).isEditing()) return false;
        return super.isOperatorButton(id);
    }

    @Override
    public boolean addTokens(ResultCallback... callback) {
        // Outside cell editing, tokens go into the normal expression through the base class.
        if (!((MatrixDisplay) getDisplay()).isEditing()) {
            return super.addTokens(callback);
        }
        tokenBeforeCursor();
        ResultCallback<Result> callback1 = new ResultCallback<Result>() {

            @Override
            public void onResult(Result result) {
                // On success the result is applied and remembered first, then the display is
                // reset, shows the result, is disabled, and the entry is left through the
                // leaveEntry hook.
                setDisplayMode(DisplayMode.EVAL_RESULT);
                handleResult(result);
                setLastResult(result);
                ((MatrixDisplay) getDisplay()).reset();
                ((MatrixDisplay) getDisplay()).showWarning(result);
                ((MatrixDisplay) getDisplay()).setEnabled(false);
                leaveEntry();
            }

            // On failure the holder handles the exception and the display is reset; no result is
            // stored and leaveEntry is not called.
            @Override
            public void onError(Exception exception) {
                ((MatrixDisplayHolder) getListener()).handleException(exception);
                ((MatrixDisplay) getDisplay()).reset();
            }

        };
        // An empty cell with default input allowed skips evaluation: onResult runs at once with a
        // ChangeRequest around an empty Row. Otherwise the expression, callback and current angle
        // mode are handed to the host for evaluation.
        if (expression.isEmpty() && isDefaultInputAllowed()) {
            callback1.onResult(new ChangeRequest(new Row()));
        } else {
            ((MatrixDisplayHolder) host).evaluateInContext(expression, callback1, getAngleMode());
        }
        // True whenever editing, whether evaluation succeeded, failed or is still pending.
        return true;
    }

    /** After a cell's value is stored: the page is left (the statistics editor moves on instead). */
    protected void leaveEntry() {
        ((MatrixDisplay) getDisplay()).onPageLeave();
    }

    @Override
    public MatrixDisplayHolder getEditorHost() {
        return (MatrixDisplayHolder) super.getListener();
    }

    /**
     * False here, so an empty cell expression is still sent to the host for evaluation.
     */
    protected boolean isDefaultInputAllowed() {
        return false;
    }

    protected Number getFallbackNumber() {
        return null;
    }

    protected LinkageError getFallbackError() {
        return null;
    }

    protected FilterInputStream getFallbackStream() {
        return null;
    }

    @Override
    protected ModeItem createDisplayConfig() {
        return CalcMode.MATRIX;
    }

    @Override
    public boolean copyResult() {
        // While editing with input, this moves the cell cursor right and reports it handled; the
        // next three overrides map to left, up and down the same way.
        if (((MatrixDisplay) getDisplay()).isEditing() && hasInput()) {
            ((MatrixDisplay) getDisplay()).moveRight();
            return true;
        }
        return super.copyResult();
    }


    @Override
    public boolean isHistoryOpen() {
        if (((MatrixDisplay) getDisplay()).isEditing() && hasInput()) {
            ((MatrixDisplay) getDisplay()).moveLeft();
            return true;
        }
        return super.isHistoryOpen();
    }

    @Override
    public boolean isVibrating() {
        if (((MatrixDisplay) getDisplay()).isEditing() && hasInput()) {
            ((MatrixDisplay) getDisplay()).moveUp();
            return true;
        }
        return super.isVibrating();
    }

    @Override
    public boolean pressLeft() {
        if (((MatrixDisplay) getDisplay()).isEditing() && hasInput()) {
            ((MatrixDisplay) getDisplay()).moveDown();
            return true;
        }
        return super.pressLeft();
    }

    @Override
    public boolean clearExpression() {
        // Editor mode is turned off only for an editable fragment that has input or an empty
        // expression; the base clear, NORMAL mode and refresh follow in every case, and false is
        // always returned.
        if (isEditable() && (hasInput() || expression.isEmpty())) {
            ((MatrixDisplay) getDisplay()).setEditorMode(false);
        }
        super.clearExpression();
        setDisplayMode(DisplayMode.NORMAL);
        refreshExpression();
        return false;
    }

    @Override
    public void insertNegate() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
        } else {
            super.insertNegate();
        }
    }

    @Override
    protected void refreshExpression() {
        super.refreshExpression();
        // After the base refresh, an idle empty expression shows the text Matrix as a placeholder
        // through showWarning, if isEmptyAllowed permits.
        if (!((MatrixDisplay) getDisplay()).isEditing() && getExpression().isEmpty() && isEmptyAllowed()) {
            Row row = new Row(new Token[]{new StringToken("Matrix")});
            ((MatrixDisplay) getDisplay()).showWarning(new ChangeRequest(row));
        }
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View view) {
        return new MatrixMenuListener(this, view);
    }

    @Override
    public boolean isEnabled() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
            return false;
        }
        return super.isEnabled();
    }

    @Override
    public boolean isVisible() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
            return false;
        }
        return super.isVisible();
    }

    @Override
    public boolean isSupported() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            showInvalidInput();
            return false;
        }
        return super.isSupported();
    }


    @Override
    protected void clearForEval() {
        // Nothing is cleared while a cell is being edited.
        if (((MatrixDisplay) getDisplay()).isEditing()) return;
        // A matrix result is continued from the answer matrix
        if (lastResult instanceof MatrixResult) {
            // Example: after a matrix result, the expression becomes just the answer-matrix token
            // and the cursor sits at position 1, right after it, so the next key continues from
            // that answer.
            expression.clear();
            expression.add(MatrixTokenFactory.newMatAns());
            ((MatrixDisplay) getDisplay()).setCursor(1);
        } else {
            super.clearForEval();
        }
    }


    @Override
    public boolean isViewVisible(View view) {
        // Opens the matrix popup anchored at the view and returns false regardless.
        new MatrixPopupMenu(this, host).showMenu(view);
        return false;
    }

    @Override
    protected boolean showPopupMenu(View view) {
        // The context-menu view is refused while editing a cell with input, without asking the
        // base.
        if (view.getId() == R.id.view_calc_context_menu
                && (((MatrixDisplay) getDisplay()).isEditing() && hasInput())) {
            return false;
        }
        return super.showPopupMenu(view);
    }

    @Override
    public MatrixDisplay getMatrixDisplay() {
        return (MatrixDisplay) super.getDisplay();
    }

    /**
     * True here, so the Matrix placeholder appears and clearExpression may leave editor mode.
     */
    protected boolean isEmptyAllowed() {
        return true;
    }

    protected boolean isEditable() {
        return true;
    }


}
