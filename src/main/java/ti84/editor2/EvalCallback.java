/*
 * Receives the outcome of an evaluation task and updates the editor for the owning
 * KeyboardListener. On success it clears and disables the view, switches to result display and
 * passes the result to the owner three times; on failure it resets the view and hands the
 * exception to the owner's listener. The display must be an EditorView and the listener an
 * EditorModel, or the casts throw ClassCastException.
 */
package ti84.editor2;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.calc.display.DisplayMode;

import ti84.EditorModel;
import ti84.EditorView;

class EvalCallback implements ResultCallback<Result> {
    private final KeyboardListener owner;

    EvalCallback(KeyboardListener owner) {

        this.owner = owner;
    }

    @Override
    public void onResult(Result result) {
        ((EditorView) owner.getDisplay()).showWarning(result);
        ((EditorView) owner.getDisplay()).onPageLeave();
        ((EditorView) owner.getDisplay()).reset();
        ((EditorView) owner.getDisplay()).setEnabled(false);
        owner.setDisplayMode(DisplayMode.EVAL_RESULT);
        owner.handleResult(result);
        owner.setLastResult(result);
        owner.setResult(result);
        // The page takes ENTER: the home screen starts its next line, the matrix editor moves on.
        ((EditorView) owner.getDisplay()).reset2();
    }

    @Override
    public void onError(Exception e) {
        ((EditorView) owner.getDisplay()).reset();
        ((EditorView) owner.getDisplay()).onPageLeave();
        ((EditorModel) owner.getListener()).handleException(e);
    }
}
