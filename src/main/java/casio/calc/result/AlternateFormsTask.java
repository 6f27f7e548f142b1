/*
 * Evaluates the expression wrapped in six symbolic transforms in turn (FullSimplify, Simplify,
 * ExpandAll, Factor, Apart and Together) and adds each outcome to the collector as an alternate
 * form. Each step rebuilds the wrapped call from the same row and text through ExpressionHelper,
 * so no step depends on an earlier one. Every add passes check as true, so a form whose
 * approximate value and input match an already collected result is dropped.
 */
package casio.calc.result;

import android.content.Context;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.nio.BufferOverflowException;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import com.soltavik.tool.calc.colorful.R;

/**
 * Adds alternate forms of the expression to the collector
 */
public class AlternateFormsTask implements CalculationTask {
    protected ObjectInputStream stream;
    public BufferOverflowException overflowError;

    private RuntimeException lastRuntimeError() {
        return null;
    }

    public InterruptedIOException getInterruptedError() {
        return null;
    }

    @Override
    public String getName(Context context) {
        return "AlternateFormsTask";
    }

    @Override
    public void execute(Row row, String expr, EvaluateConfig config, IExpr result,
                        ResultCollector resultCollector, Context context) {
        Result internalResult;
        // Nothing here catches exceptions, so a transform that throws stops the later ones and the
        // exception reaches the caller.
        internalResult = ExpressionHelper.evaluate(row, expr, config,
                FunctionFactory.createPlainFunction(F.FullSimplify.getSymbolName()));
        // Each transform's result is checked against everything collected so far, including
        // results added by earlier tasks.
        resultCollector.addResultChecked(context.getString(R.string.alternate_form), null, internalResult, true);

        internalResult = ExpressionHelper.evaluate(row, expr, config,
                FunctionFactory.createPlainFunction(F.Simplify.getSymbolName()));
        resultCollector.addResultChecked(context.getString(R.string.alternate_form), null, internalResult, true);

        internalResult = ExpressionHelper.evaluate(row, expr, config,
                FunctionFactory.createPlainFunction(F.ExpandAll.getSymbolName()));
        resultCollector.addResultChecked(context.getString(R.string.alternate_form_decimal), null, internalResult, true);

        internalResult = ExpressionHelper.evaluate(row, expr, config,
                FunctionFactory.createPlainFunction(F.Factor.getSymbolName()));
        resultCollector.addResultChecked(context.getString(R.string.alternate_form_fraction), null, internalResult, true);

        internalResult = ExpressionHelper.evaluate(row, expr, config,
                FunctionFactory.createPlainFunction(F.Apart.getSymbolName()));
        // Apart and Together use literal titles instead of string resources, so these two titles
        // do not change with the app's locale.
        resultCollector.addResultChecked("Apart", null, internalResult, true);

        internalResult = ExpressionHelper.evaluate(row, expr, config,
                FunctionFactory.createPlainFunction(F.Together.getSymbolName()));
        resultCollector.addResultChecked("Together", null, internalResult, true);
    }

    protected IllegalAccessException lastAccessError() {
        return null;
    }
}
