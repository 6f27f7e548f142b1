/*
 * Steps through a FourVariableRoot. A root with no solution or infinitely many shows a message at
 * step 0 and leaves the answer null. Otherwise steps 0 to 3 show x, y, z and t, and step 4
 * switches to evaluation.
 */
package casio.solver.step;

import com.soltavik.tool.calc.colorful.R;
import casio.solver.result.FourVariableRoot;
import casio.engine.matrix.Result;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.nio.BufferOverflowException;

public class VariableResultHandler extends BaseSolveResultHandler {
    public StackTraceElement stepTrace;
    public Float ratio;

    private BufferOverflowException getOverflowError() {
        return null;
    }

    @Override
    public void showStep(int counter) {
        // A null result throws instead of pausing the presenter.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // For no-solution and infinite-solution roots, any counter above 0 skips the remaining
        // branches and reaches requestEval at the end.
        if (((FourVariableRoot) result).isNoSolution()) {
            if (counter == 0) {
                presenter.getEditorHost().setEnabled(false);
                // Clears the label row, then shows the message through displayExpression instead
                // of showWarning.
                presenter.getEditorHost().showExpression(new Row());
                presenter.getEditorHost().displayExpression(new Row(new Token[]{new StringToken(presenter.getListener().getString(R.string.lbl_no_solution))}));
                // The answer stays null, so cmdSolve only flips the theme setting and clears.
                setAnswer((Result) null);
                return;
            }
        } else if (((FourVariableRoot) result).isInfiniteSolutions()) {
            if (counter == 0) {
                presenter.getEditorHost().setEnabled(false);
                presenter.getEditorHost().showExpression(new Row());
                presenter.getEditorHost().displayExpression(new Row(new Token[]{new StringToken(presenter.getListener().getString(R.string.lbl_infinite_solutions))}));
                setAnswer((Result) null);
                return;
            }
        } else if (counter == 0) {
            presenter.getEditorHost().setEnabled(false);
            presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("x=")}));
            presenter.getEditorHost().showWarning(((FourVariableRoot) result).getX());
            setAnswer(((FourVariableRoot) result).getX());
            return;
        } else if (counter == 1) {
            presenter.getEditorHost().setEnabled(false);
            presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("y=")}));
            presenter.getEditorHost().showWarning(((FourVariableRoot) result).getY());
            setAnswer(((FourVariableRoot) result).getY());
            return;
        } else if (counter == 2) {
            presenter.getEditorHost().setEnabled(false);
            presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("z=")}));
            presenter.getEditorHost().showWarning(((FourVariableRoot) result).getZ());
            setAnswer(((FourVariableRoot) result).getZ());
            return;
        } else if (counter == 3) {
            presenter.getEditorHost().setEnabled(false);
            presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("t=")}));
            presenter.getEditorHost().showWarning(((FourVariableRoot) result).getT());
            setAnswer(((FourVariableRoot) result).getT());
            return;
        } else if (counter != 4) {
            return;
        }
        requestEval();
    }

    /**
     * Returns null.
     */
    protected ArrayStoreException getStoreError() {
        return null;
    }
}
