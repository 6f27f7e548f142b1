/*
 * Adds an indefinite integral result for the expression's first variable to the collector. execute
 * picks that variable through PolynomialCalculator.findFirstVariable and hands it to
 * evaluateIntegral. evaluateIntegral wraps the expression in an integrate call, records a
 * converted copy ending in an equals sign as the request, and fully evaluates the unconverted row.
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
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.syntax.Tokens;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.expr.operator.OperatorFactory;
import casio.matrix.array.Row;

import org.matheclipse.core.interfaces.IExpr;

public class IntegralTask implements CalculationTask {

    /**
     * Conversion, evaluation and collector errors are caught here as any Throwable and only
     * printed, so each call adds either one result pair or nothing.
     */
    private void evaluateIntegral(Row expression, BaseExpression variable, EvaluateConfig config, ResultCollector collector, Context context) {
        Row row = new Row(expression);
        // Inserting at index 0 and then at index 1 puts the function before the opening
        // parenthesis. For x^2 and variable x, the row becomes integrate(x^2, x).
        row.add(0, FunctionFactory.createUndefinedIntegrate());
        row.add(1, BracketFactory.parenthesesOpen());
        row.add(Tokens.newTermSeparator());
        row.add(variable);
        row.add(BracketFactory.parenthesesClose());

        try {
            Row request = ElementConverter.convert(row);
            request.add(OperatorFactory.equalOperator());
            ChangeRequest changeRequest = new ChangeRequest(request);
            Result result = MathEvaluator.evaluateFully(row, config);
            collector.addResultPair(
                    context.getString(R.string.undefined_integral_formula, variable.getName()),
                    changeRequest, result);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public String getName(Context context) {
        return "IntegralTask";
    }

    @Override
    public void execute(Row expression, String variableName,
                        EvaluateConfig config, IExpr mathExpression,
                        ResultCollector collector, Context context) {
        try {
            BaseExpression variable = PolynomialCalculator.findFirstVariable(expression, mathExpression);
            if (variable == null)
                return;
            evaluateIntegral(expression, variable, config, collector, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
