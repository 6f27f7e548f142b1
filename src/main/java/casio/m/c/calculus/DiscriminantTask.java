/*
 * Adds a single discriminant result for the expression to the collector. The first variable is
 * looked up only to fill in the result title. Evaluation passes the token row and the caller's
 * variableName to ExpressionHelper.evaluateWithArgs, together with a plain function named after
 * the engine's Discriminant symbol and an empty argument array.
 */
package casio.m.c.calculus;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ExpressionHelper;
import casio.calc.result.ResultCollector;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.syntax.Token;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * 计算delta
 */
class DiscriminantTask implements CalculationTask {

    @Override
    public String getName(Context context) {
        return "CalculatingDiscriminantTask";
    }

    @Override
    public void execute(Row expression, String variableName,
                        EvaluateConfig config, IExpr mathExpression,
                        ResultCollector collector, Context context) {
        try {
            BaseExpression variable = PolynomialCalculator.findFirstVariable(expression, mathExpression);
            // When no variable is found, nothing is added to the collector.
            if (variable == null)
                return;
            Result result = ExpressionHelper.evaluateWithArgs(expression, variableName, config,
                    FunctionFactory.createPlainFunction(F.Discriminant.getSymbolName()),
                    /* args*/ new Token[]{});
            collector.addResult(context.getString(R.string.discriminant_formula, variable.getName()), result);
        } catch (Exception e) {
            // Any failure is printed and leaves the collector unchanged.
            e.printStackTrace();
        }
    }
}
