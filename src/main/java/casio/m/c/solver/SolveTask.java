/*
 * Solves the input as a system in all the variables of its token row and adds one result. Variable
 * tokens, including those inside matrix cells, are gathered into a sorted set without duplicates
 * and mapped to engine symbols. These symbols are paired with the flattened, simplified parsed
 * expression in a Solve call, whose expression and plain-text form go to
 * MathEvaluator.calculateSimple2.
 */
package casio.m.c.solver;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixBaseToken;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import com.soltavik.common.debug.DebugLog;

import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.util.TreeSet;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

class SolveTask implements CalculationTask {
    private static final String TAG = "SolveTask";

    private DataOutputStream getOutput() {
        return null;
    }

    public IllegalArgumentException getError() {
        return null;
    }

    private FileDescriptor getDescriptor() {
        return null;
    }

    private Throwable cause;

    public Short value;
    public ClassLoader loader;

    /**
     * Works the same way as SimplifyTask's scan: matrix cells are visited recursively, and the
     * TreeSet orders and deduplicates by the natural ordering of BaseExpression.
     */
    private TreeSet collectVariables(Row expression) {
        TreeSet<BaseExpression> variables = new TreeSet();
        for (Token token : (Iterable<Token>) expression) {
            if (token instanceof MatrixBaseToken) {
                Matrix matrix = ((MatrixBaseToken) token).getMatrix();
                for (int r = 0; r < matrix.getRows(); r++) {
                    for (int c = 0; c < matrix.getCols(); c++) {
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
    public String getName(Context context) {
        // Shares the simplify title string with SimplifyTask.
        return context.getString(R.string.title_simplify);
    }

    @Override
    public void execute(Row expression, String variableName, EvaluateConfig config, IExpr mathExpression, ResultCollector collector, Context context) {
        try {
            TreeSet<BaseExpression> variableList = collectVariables(expression);

            IAST variables = F.List();
            for (BaseExpression variable : variableList) {
                // appendClone returns a new list instead of changing this one, so the reassignment
                // is needed. For variables x and y, the list ends up as {x, y}.
                variables = variables.appendClone(F.symbol(variable.getName()));
            }
            if (DebugLog.enabled)
                DebugLog.log(TAG, "variables = " + variables);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            // Flatten merges nested lists into one flat list before simplification.
            IExpr equations = evaluator.simplifyExpr(F.Flatten(mathExpression));
            if (DebugLog.enabled)
                DebugLog.log(TAG, "equations = " + equations);
            // F.Solve only builds the Solve expression here; calculateSimple2 receives both that
            // expression and its plain-text form.
            IAST solutions = F.Solve(equations, variables);
            Result result = MathEvaluator.calculateSimple2(expression, FormulaUtils.toPlainText(solutions),
                    solutions, config, false);
            // The count in the title is the number of variables: 2 for x and y, and 0 if none were
            // found.
            String title = context.getString(R.string.solve_n_equations, variables.argSize());
            collector.addResult(title, result);
        } catch (Throwable throwable) {
            // Any failure is printed and nothing is added.
            throwable.printStackTrace();
        }
    }
}
