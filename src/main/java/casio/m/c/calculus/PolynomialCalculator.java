/*
 * Groups the tasks run on a polynomial input and holds the variable lookup they share.
 * findVariables asks the math engine for the symbols in the parsed expression and turns each one
 * into a variable token; when there are none, it falls back to function tokens collected from the
 * token row. getTasks hands out a fresh list of seven tasks on each call and passes itself to the
 * extrema task.
 */
package casio.m.c.calculus;

import casio.calc.result.AlternateFormsTask;
import casio.calc.result.CalculationTask;
import casio.calc.result.ExpressionHelper;
import casio.calc.result.FullSimplifyTask;
import casio.calc.result.TaskProvider;
import casio.m.c.solver.SimplifyTask;
import casio.calc.engine.MathEvaluator;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.matrix.array.Row;

import com.soltavik.common.debug.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/*
 * This class creates the tasks for performing operations on a polynomial:
 * - calculating the discriminant
 * - calculating the derivative
 * - undefined integral
 * - finding local extremum
 */
public class PolynomialCalculator implements TaskProvider {
    private static final String TAG = "PolynomialCalculator";

    static BaseExpression findFirstVariable(Row expression, IExpr mathExpression) {
        IAST variables = (IAST)
                MathEvaluator.getInstance().simplifyExpr(F.Variables.apply(mathExpression));
        if (variables.contains(F.symbol(""))) {
            return ArgumentFactory.createVariableX();
        } else if (variables.contains(F.symbol(""))) {
            return ArgumentFactory.createVariableY();
        } else if (variables.contains(F.symbol(""))) {
            return ArgumentFactory.createVariableZ();
        } else if (variables.contains(F.symbol(""))) {
            return ArgumentFactory.createVariable("");
        } else {
            // When the symbol checks above do not match, the first entry of findVariables is used.
            // If that list is empty the result is null, which callers treat as nothing to compute.
            List<BaseExpression> variableTokens = findVariables(expression, mathExpression);
            if (variableTokens.isEmpty()) {
                return null;
            } else return variableTokens.get(0);
        }
    }

    static List<BaseExpression> findVariables(Row expression, IExpr mathExpression) {
        List<BaseExpression> variableTokens = new ArrayList<>();

        // Variables, once simplified, gives the list of symbols in the expression; for x^2+x*y
        // that is {x, y}, which yields tokens x and y. A result that is not an IAST throws
        // ClassCastException, which the calling tasks catch.
        IAST variables = (IAST)
                MathEvaluator.getInstance().simplifyExpr(F.Variables.apply(mathExpression));
        if (variables.argSize() >= 1) {
            // Index 0 of an IAST holds its head, so arguments run from 1 through argSize
            // inclusive. Entries that are not symbols are skipped.
            for (int i = 1; i <= variables.argSize(); i++) {
                IExpr arg = variables.get(i);
                if (arg.isSymbol()) {
                    variableTokens.add(ArgumentFactory.createVariable(((ISymbol) arg).getSymbolName()));
                }
            }

        }
        // Function tokens from the token row are used only when no symbol was found.
        if (variableTokens.isEmpty()) {
            variableTokens.addAll(ExpressionHelper.collectFunctions(expression));
        }
        if (DebugLog.enabled)
            DebugLog.log(TAG, "variableTokens = " + variableTokens);
        return variableTokens;
    }

    @Override
    public List<CalculationTask> getTasks() {
        List<CalculationTask> tasks = new ArrayList<>();
        tasks.add(new FullSimplifyTask());
        tasks.add(new AlternateFormsTask());
        tasks.add(new SimplifyTask());
        tasks.add(new DiscriminantTask());
        tasks.add(new DerivativeTask());
        tasks.add(new IntegralTask());
        tasks.add(new ExtremaTask(this));
        return tasks;
    }
}
