/*
 * Wraps the expression in FullSimplify, evaluates it through ExpressionHelper, and adds the
 * outcome under the localized title from getName. It adds through addResult, so this result is
 * stored without a duplicate check.
 */
package casio.calc.result;

import android.content.Context;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import java.io.ObjectStreamException;
import java.io.OutputStream;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import com.soltavik.tool.calc.colorful.R;

/**
 * Adds the fully simplified form of the expression
 */
public class FullSimplifyTask implements CalculationTask {
    public ObjectStreamException streamError;
    protected Double value;
    private Number number;

    public OutputStream getOutput() {
        return null;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.title_full_simplify);
    }

    @Override
    public void execute(Row row, String expr, EvaluateConfig config, IExpr result,
                        ResultCollector resultCollector, Context context) {
        // Nothing here catches exceptions, so a failed evaluation reaches the caller and nothing
        // is added.
        Result alternateForm = ExpressionHelper.evaluate(row, expr, config,
                FunctionFactory.createPlainFunction(F.FullSimplify.getSymbolName()));
        resultCollector.addResult(getName(context), alternateForm);
    }
}
