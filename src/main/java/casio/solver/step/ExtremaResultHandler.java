/*
 * Walks through a QuadraticResult one step at a time. Step 0 shows x1 and step 1 shows x2. Step 2
 * shows the x value of the maximum or minimum, and step 3 shows the matching y value. Step 4
 * switches to evaluation. Setting the input also copies x1's items into the X argument and x2's
 * items into the Y argument.
 */
package casio.solver.step;

import casio.solver.result.QuadraticResult;
import casio.engine.matrix.Result;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;

import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SequenceInputStream;

public class ExtremaResultHandler extends BaseSolveResultHandler {
    public InterruptedIOException ioError;
    private IndexOutOfBoundsException indexError;
    private SequenceInputStream stream;

    private Appendable getAppendable() {
        return null;
    }

    private ProcessBuilder createProcessBuilder() {
        return null;
    }

    @Override
    public void showStep(int counter) {
        // With no result, the presenter is paused and nothing is drawn.
        if (result == null) {
            presenter.onPause();
            return;
        }
        Result h;
        // Counters 0 to 3 each draw one value. Counter 4 calls requestEval, and anything above 4
        // returns unchanged. Only steps 0 and 1 disable the editor here.
        if (counter != 0) {
            if (counter != 1) {
                if (counter != 2) {
                    if (counter != 3) {
                        if (counter != 4) {
                            return;
                        }
                        requestEval();
                        return;
                    }
                    // isLessThanZero selects the MAXIMUM label, otherwise MINIMUM. For example,
                    // when it is true, step 3 shows "y-VALUE MAXIMUM=".
                    if (((QuadraticResult) result).isLessThanZero()) {
                        presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("y-VALUE MAXIMUM=")}));
                    } else {
                        presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("y-VALUE MINIMUM=")}));
                    }
                    presenter.getEditorHost().showWarning(((QuadraticResult) result).getYMinMax());
                    h = ((QuadraticResult) result).getYMinMax();
                } else {
                    if (((QuadraticResult) result).isLessThanZero()) {
                        presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("x-VALUE MAXIMUM=")}));
                    } else {
                        presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("x-VALUE MINIMUM=")}));
                    }
                    presenter.getEditorHost().showWarning(((QuadraticResult) result).getXMinMax());
                    h = ((QuadraticResult) result).getXMinMax();
                }
            } else {
                presenter.getEditorHost().setEnabled(false);
                presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("x2=")}));
                presenter.getEditorHost().showWarning(((QuadraticResult) result).getX2());
                h = ((QuadraticResult) result).getX2();
            }
        } else {
            presenter.getEditorHost().setEnabled(false);
            presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("x1=")}));
            presenter.getEditorHost().showWarning(((QuadraticResult) result).getX1());
            h = ((QuadraticResult) result).getX1();
        }
        // Reached only by steps 0 to 3, so from counter 4 on the previous answer stays in place.
        setAnswer(h);
    }

    /**
     * super.setInput runs first, storing the result and drawing step 0 before the X and Y argument
     * items are set.
     */
    public void setInput(QuadraticResult input) {
        super.setInput(input);
        ArgumentFactory.forX().setItems(input.getX1().getItems());
        ArgumentFactory.forY().setItems(input.getX2().getItems());
    }

    @Override
    public void setInput(Object input) {
        setInput((QuadraticResult) input);
    }

    /**
     * Returns null.
     */
    protected ObjectStreamException getStreamError() {
        return null;
    }

    public DataOutputStream getOutputStream() {
        return null;
    }
}
