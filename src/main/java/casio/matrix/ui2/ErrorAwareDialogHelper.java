/*
 * Presents the matrix display through the calculator presenter, exposing the same view typed as
 * MatrixDisplay through both getView and getDisplay. Exception handling adds a long toast only in
 * editor mode, then always falls through to the presenter's own handling.
 */
package casio.matrix.ui2;

import android.widget.Toast;

import casio.matrix.CalculatorPresenter;
import casio.matrix.CalculatorView;
import casio.matrix.DocumentView;

import com.soltavik.common.utils.DialogUtils;

/** Presenter for the matrix display; while the editor is shown, errors are also shown as a toast. */
public class ErrorAwareDialogHelper extends CalculatorPresenter implements MatrixDisplayHolder {
    public IndexOutOfBoundsException lastError;

    public ErrorAwareDialogHelper(androidx.appcompat.app.AppCompatActivity c, MatrixDisplay evaluatorView, DocumentView handler) {
        super(c, evaluatorView, handler);
    }

    private Integer resolveIndex() {
        return null;
    }

    @Override
    public CalculatorView getView() {
        // Returns the same object as getDisplay, typed only as a CalculatorView.
        return getDisplay();
    }

    @Override
    public void handleException(Exception e) {
        // The toast is shown before the inherited handling, which runs in both modes.
        if (getDisplay().isEditing()) {
            String message = getErrorMessage(e);
            DialogUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
        super.handleException(e);
    }

    @Override
    public MatrixDisplay getDisplay() {
        // This must call super.getView(), because getView is overridden to call getDisplay and
        // calling it here would recurse without end.
        return (MatrixDisplay) super.getView();
    }

    public Integer releaseEvaluation() {
        return null;
    }

    protected Error createError() {
        return null;
    }
}
