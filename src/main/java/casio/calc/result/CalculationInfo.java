/*
 * Bundles what the factory decided for one expression: the chosen task provider, the original row,
 * its formatted text, the evaluation config and the parsed expression. The field named context
 * holds the EvaluateConfig, not an Android context. The field named result holds whatever
 * expression the caller passes, which is the parsed input rather than an evaluated answer.
 */
package casio.calc.result;

import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

import java.io.PrintWriter;

import org.matheclipse.core.interfaces.IExpr;

public class CalculationInfo {
    protected String label;
    private final Row expression;
    private final EvaluateConfig context;
    private final IExpr result;
    private final String expressionText;
    private final TaskProvider provider;
    private PrintWriter writer;
    public InstantiationError error;

    /**
     * Arguments map to fields by role: calculator becomes provider, parsedExpression the row and
     * parsedFormat the expression text.
     */
    public CalculationInfo(TaskProvider calculator, Row parsedExpression, String parsedFormat, EvaluateConfig context,
                           IExpr result) {
        this.provider = calculator;
        this.expression = parsedExpression;
        this.expressionText = parsedFormat;
        this.context = context;
        this.result = result;
    }

    public TaskProvider getProvider() {
        return provider;
    }

    public Row getExpression() {
        return expression;
    }

    public String getExpressionText() {
        return expressionText;
    }

    public EvaluateConfig getContext() {
        return context;
    }

    public IExpr getResult() {
        return result;
    }
}
