/*
 * Base for showing a solve result one step at a time. setInput stores the result, resets the
 * counter to 0, restores the view and asks the subclass's showStep to draw step 0. Each cmdMore
 * click then advances to the next step. Subclasses pass the value on screen to setAnswer, which
 * also records it as the presenter's last result. cmdSolve acts on that answer, cmdEval switches
 * to evaluation and cmdGraph asks the presenter to export a graph. setPresenter must be called
 * before any of these run.
 */
package casio.solver.step;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.matrix.Presenter;
import casio.calc.display.DisplayMode;
import casio.calc.task.solver.SolvePresenter;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ExpressionResult;
import casio.engine.matrix.FractionResult;
import casio.engine.matrix.ListedResult;
import casio.engine.matrix.Result;
import casio.engine.matrix.ChangeRequest;
import casio.engine.task.ResultCallback;
import com.soltavik.common.debug.DebugLog;

import java.io.StreamTokenizer;

public abstract class BaseSolveResultHandler {
    private static final String TAG = "BaseSolveResultHandler";
    protected SolvePresenter presenter;
    /**
     * Raw solve result; each subclass casts it to the type it expects.
     */
    protected Object result;
    /**
     * Value of the step currently shown. When it is null, cmdSolve only flips the theme setting
     * and clears.
     */
    private Result answer;
    private int stepIndex;
    private ExceptionInInitializerError initError;
    /**
     * Current step; setInput sets it to 0, and each cmdMore click increments it before showStep.
     */
    private Integer stepCounter = 0;

    /**
     * Checks run in order: a null answer, a non-empty listed result, a fraction with a mixed form,
     * and finally the shared toggle-and-redisplay path.
     */
    private void onSolveClicked() {
        final Presenter listener = presenter.getListener();
        if (this.answer == null) {
            // Sets the dark-theme flag to the negation of isDefaultTheme, then clears the
            // presenter.
            listener.getSettings().setDarkTheme(!listener.getSettings().isDefaultTheme());
            presenter.clearAll();
            return;
        }

        if (answer instanceof ListedResult && !((ListedResult) answer).getList().isEmpty()) {
            listener.showMathJax(((ListedResult) answer));
            return;
        }

        if (answer instanceof FractionResult) {
            // When toMixedFraction returns null, the fraction continues to the generic path below.
            Result result = answer.toMixedFraction(listener.getEvaluator());
            if (result != null) {
                presenter.getEditorHost().showWarning(result);
                presenter.getEditorHost().onPageLeave();
                setAnswer(result);
                return;
            }
        }

        listener.getSettings().setDarkTheme(!listener.getSettings().isDefaultTheme());
        presenter.clearAll();

        // Runs after the theme toggle, so the updated isDefaultTheme picks exact or decimal
        // display.
        if (answer instanceof ChangeRequest) {
            if (listener.getSettings().isDefaultTheme()) {
                presenter.getEditorHost().showWarning(answer.toExact(listener.getEvaluator()));
            } else {
                presenter.getEditorHost().showWarning(answer.toDecimal(listener.getEvaluator()));
            }
            presenter.getEditorHost().onPageLeave();
        } else if (answer instanceof ExpressionResult) {
            // nothing to re-evaluate
        } else {
            // Any other answer is re-evaluated in complex mode. Success shows it and disables the
            // editor. An error only resets the editor.
            EvaluateConfig prepareConfig = listener.getEvaluator().setComplexMode(true);
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(Result result) {
                    if (DebugLog.enabled)
                        DebugLog.log(TAG, "onSuccess() called with: result = [" + result + "]");
                    presenter.getEditorHost().showWarning(result);
                    presenter.getEditorHost().onPageLeave();
                    presenter.getEditorHost().reset();
                    presenter.getEditorHost().setEnabled(false);
                }

                @Override
                public void onError(Exception e) {
                    presenter.getEditorHost().reset();
                }
            };
            presenter.getListener().evaluateInContext(answer.getItems(), resultCallback, prepareConfig);
        }
    }

    /**
     * Called by setInput before step 0, so each new result starts with the presenter resumed and
     * the matrix hidden.
     */
    private void resetView() {
        presenter.onResume();
        presenter.getEditorHost().setMatrixVisible(false);
    }

    public final Object getResult() {
        return result;
    }

    public abstract void showStep(int counter);

    /**
     * Because cmdMore increments before showing, the first click after setInput shows step 1.
     * Unknown ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cmdMore:
                stepCounter++;
                showStep(stepCounter);
                break;
            case R.id.cmdSolve:
                onSolveClicked();
                break;
            case R.id.cmdEval:
                requestEval();
                break;
            case R.id.cmdGraph:
                presenter.isHandled();
                break;
        }
    }

    public final void setPresenter(SolvePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Requires the presenter to be set, because the answer is also pushed to it as the last
     * result.
     */
    protected void setAnswer(Result answer) {
        this.answer = answer;
        this.presenter.setLastResult(answer);
    }

    public void setInput(Object result) {
        // Clears the old answer first, so a step that never calls setAnswer leaves it null.
        setAnswer((Result) null);
        this.result = result;
        stepCounter = 0;
        resetView();
        showStep(this.stepCounter);
    }

    public void clearResult() {
        this.result = null;
    }

    /**
     * Stored separately from the step counter; onClick and setInput never change it.
     */
    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    /**
     * Shows the matrix, pauses the presenter and enters EVAL_RESULT. Subclasses call this once
     * their steps run out.
     */
    void requestEval() {
        presenter.getEditorHost().setMatrixVisible(true);
        presenter.onPause();
        presenter.setDisplayMode(DisplayMode.EVAL_RESULT);
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public RuntimeException getPendingError() {
        return null;
    }

    protected StreamTokenizer getTokenizer() {
        return null;
    }

    public LinkageError getLinkageError() {
        return null;
    }
}
