/*
 * A presenter contract that evaluates an expression Row from an input radix to an output radix,
 * either directly or through a callback.
 */
package casio.calc.ui;

import casio.matrix.Presenter;
import casio.evaluator.Radix;
import casio.engine.task.ResultCallback;
import casio.matrix.array.Row;

public interface ExpressionEvaluator extends Presenter {
    Row evaluate(Row expression, Radix inputRadix, Radix outRadix);

    void evaluateAsync(Row expression, Radix inputRadix, Radix outRadix, ResultCallback callback);
}
