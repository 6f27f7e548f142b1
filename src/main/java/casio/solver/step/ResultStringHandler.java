/*
 * Shows the whole result in one step, labelled with two string resources. Any later step switches
 * to evaluation.
 */
package casio.solver.step;

import com.soltavik.tool.calc.colorful.R;
import casio.engine.matrix.Result;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.StringWriter;

public class ResultStringHandler extends BaseSolveResultHandler {
    private StringWriter writer;

    @Override
    public void showStep(int counter) {
        // Every counter except 0 goes straight to evaluation, so the first cmdMore click leaves
        // the result screen.
        if (counter != 0) {
            requestEval();
            return;
        }
        presenter.getEditorHost().setEnabled(false);
        presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("Result ("
                + presenter.getListener().getString(R.string.message_solution,
                                                    presenter.getListener().getString(R.string.string_math_solver_title)) + ")")}));
        // Casts the stored result to Result, so the result must be of that type.
        presenter.getEditorHost().showWarning((Result) result);
        setAnswer((Result) result);
    }

    /**
     * Returns null.
     */
    public Long getLongValue() {
        return null;
    }

    protected InterruptedException getInterruptedError() {
        return null;
    }
}
