/*
 * Adds one derivative result for each variable of the expression to the collector. Variables come
 * from PolynomialCalculator.findVariables. For each one, a token row of the form
 * derivative(expression, variable) is built. A converted copy of that row, ending in an equals
 * sign, becomes the request, and the unconverted row itself is fully evaluated.
 */
package casio.m.c.calculus;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.Result;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.syntax.Tokens;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.expr.operator.OperatorFactory;
import casio.matrix.array.Row;

import java.util.List;

import org.matheclipse.core.interfaces.IExpr;

public class DerivativeTask implements CalculationTask {
    @Override
    public String getName(Context context) {
        return "DerivativeTask";
    }

    @Override
    public void execute(Row expression, String variableName, EvaluateConfig config, IExpr mathExpression, ResultCollector collector, Context context) {
        // One try wraps the whole loop, so a failure for one variable also drops every variable
        // after it.
        try {
            // An empty list adds no results.
            List<BaseExpression> variables = PolynomialCalculator.findVariables(expression, mathExpression);
            for (BaseExpression var : variables) {
                Row row = new Row();
                row.add(FunctionFactory.createDerivative());
                row.add(BracketFactory.parenthesesOpen());
                // The whole input goes inside the parentheses, so for x^2+y and the variable y the
                // row reads derivative(x^2+y, y).
                row.addAll(expression);
                row.add(Tokens.newTermSeparator());
                row.add(ArgumentFactory.createVariable(var.getName()));
                row.add(BracketFactory.parenthesesClose());
                Row request = ElementConverter.convert(row);
                // The equals sign is appended only to the request; the row evaluated below has
                // none.
                request.add(OperatorFactory.equalOperator());

                ChangeRequest changeRequest = new ChangeRequest(request);
                Result result = MathEvaluator.evaluateFully(row, config);

                collector.addResultPair(context.getString(R.string.specific_variable_derivative_formula,
                        var.getName()), changeRequest, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
