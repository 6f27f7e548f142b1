package casio.m.c.calculus;

import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ExpressionHelper;
import casio.calc.result.ResultCollector;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.expr.tokens.variable.BaseExpression;
import casio.token.Token;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import org.h.c.f.ac;
import org.h.c.l.y;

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
                        EvaluateConfig config, y mathExpression,
                        ResultCollector collector, Context context) {
        try {
            BaseExpression variable = PolynomialCalculator.findFirstVariable(expression, mathExpression);
            if (variable == null)
                return;
            Result result = ExpressionHelper.evaluateWithArgs(expression, variableName, config,
                    FunctionFactory.createPlainFunction(ac.Discriminant.ah()),
                    /* args*/ new Token[]{});
            collector.addResult(context.getString(R.string.discriminant_formula, variable.getName()), result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
