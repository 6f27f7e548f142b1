/*
 * Produces one simplify result for each variable in the input's token row. collectVariables
 * gathers variable tokens, descending into matrix cells, into a TreeSet so that each appears once
 * and in sorted order. execute then calls applyStep for each variable. applyStep turns the input
 * into an equation when needed, evaluates it for that variable with a RankCalculator, and adds the
 * pair unless the result is an error.
 */
package casio.m.c.solver;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.algebra.linear.rank.RankCalculator;
import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ChangeRequest;
import casio.engine.core.result.ErrorResult;
import casio.engine.matrix.Result;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.syntax.Token;
import casio.expr.tokens.DigitTokens;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.operator.OperatorFactory;
import casio.calc.formula.ExpressionUtils;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import java.io.BufferedOutputStream;
import java.nio.IntBuffer;
import java.util.TreeSet;

import org.matheclipse.core.interfaces.IExpr;

public class SimplifyTask implements CalculationTask {

    protected BufferedOutputStream stream;
    private UnknownError unknownError;
    protected LinkageError error;
    private String label;

    /**
     * ClassCastException is rethrown, and execute does not catch it, so it stops the remaining
     * variables. Any other Throwable is printed and skips only this variable.
     */
    private void applyStep(Row expression, BaseExpression variable,
                           EvaluateConfig config, ResultCollector collector,
                           Context context) {
        try {
            Row request = expression.copy();
            // An input without an equals sign gets "= 0" appended, so 2x+4 becomes 2x+4=0.
            if (!ExpressionUtils.containsEquals(request)) {
                request.add(OperatorFactory.equalOperator());
                request.add(DigitTokens.zero());
            }
            RankCalculator calculator = new RankCalculator();
            Result result = calculator.evaluate(request, variable, config, false);
            // Error results are dropped; any other result is added under a title that names the
            // variable.
            if (result instanceof ErrorResult && ((ErrorResult) result).isError())
                return;

            ChangeRequest changeRequest = new ChangeRequest(request);
            collector.addResultPair(context.getString(R.string.simplify,
                    variable.getName()), changeRequest, result);
        } catch (ClassCastException e) {

            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getName(Context context) {
        // Returns the localized simplify title rather than a fixed tag like the calculus tasks
        // use.
        return context.getString(R.string.title_simplify);
    }


    public IntBuffer getBuffer() {
        return null;
    }

    private TreeSet collectVariables(Row expression) {
        // A TreeSet without a comparator needs BaseExpression elements that are mutually
        // comparable. Elements equal under that ordering collapse to one.
        TreeSet<BaseExpression> variables = new TreeSet();
        for (Token token : (Iterable<Token>) expression) {
            if (token instanceof MatrixBaseToken) {
                Matrix matrix = ((MatrixBaseToken) token).getMatrix();
                for (int r = 0; r < matrix.getRows(); r++) {
                    for (int c = 0; c < matrix.getCols(); c++) {
                        // Each matrix cell is scanned with this same method, so variables are
                        // found at any depth of matrix nesting.
                        variables.addAll(collectVariables(matrix.get(r, c)));
                    }
                }
            } else if (token instanceof BaseExpression) {
                BaseExpression baseExpression = (BaseExpression) token;
                if (ArgumentFactory.isVariable(baseExpression)) {
                    variables.add(baseExpression);
                }
            }
        }
        return variables;
    }

    @Override
    public void execute(Row expression, String variableName,
                        EvaluateConfig config, IExpr mathExpression,
                        ResultCollector collector, Context context) {
        TreeSet<BaseExpression> variables = collectVariables(expression);
        for (BaseExpression variable : variables) {
            applyStep(expression, variable, config, collector, context);
        }
    }

    public UnsupportedClassVersionError getDetail() {
        return null;
    }
}
