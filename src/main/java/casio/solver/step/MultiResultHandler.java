/*
 * Shows each entry of a SolutionSet's first terms as x1=, x2= and so on, one per step. It switches
 * to evaluation once every entry has been shown.
 */
package casio.solver.step;

import casio.solver.result.SolutionSet;
import casio.engine.matrix.Result;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.PrintWriter;

public class MultiResultHandler extends BaseSolveResultHandler {
    protected CharSequence label;

    private ThreadDeath getThreadDeath() {
        return null;
    }

    private Error getError() {
        return null;
    }

    private PrintWriter getWriter() {
        return null;
    }

    @Override
    public void showStep(int counter) {
        // A null result throws instead of pausing the presenter.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // Counter 0 shows "x1=" with entry 0. The value is recorded only as the presenter's last
        // result, so the handler's answer stays null, as setInput left it.
        if (counter < ((SolutionSet) result).getFirstTerms().size()) {
            Result integers = (Result) ((SolutionSet) result).getFirstTerms().get(counter);
            presenter.getEditorHost().setEnabled(false);
            presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("x" + (counter + 1) + "=")}));
            presenter.getEditorHost().showWarning(integers);
            presenter.setLastResult(integers);
            return;
        }
        // Reached when the counter equals or exceeds the number of entries.
        requestEval();
    }
}
