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

import org.h.c.f.ac;
import org.h.c.l.ax;
import org.h.c.l.c_2;
import org.h.c.l.y;

/*
 * This class creates the tasks for performing operations on a polynomial:
 * - calculating the discriminant
 * - calculating the derivative
 * - undefined integral
 * - finding local extremum
 */
public class PolynomialCalculator implements TaskProvider {
    private static final String TAG = "PolynomialCalculator";

    static BaseExpression findFirstVariable(Row expression, y mathExpression) {
        c_2 variables = (c_2)
                MathEvaluator.getInstance().simplifyExpr(ac.Variables.a(mathExpression));
        if (variables.i(ac.g(""))) {
            return ArgumentFactory.createVariableX();
        } else if (variables.i(ac.g(""))) {
            return ArgumentFactory.createVariableY();
        } else if (variables.i(ac.g(""))) {
            return ArgumentFactory.createVariableZ();
        } else if (variables.i(ac.g(""))) {
            return ArgumentFactory.createVariable("");
        } else {
            List<BaseExpression> variableTokens = findVariables(expression, mathExpression);
            if (variableTokens.isEmpty()) {
                return null;
            } else return variableTokens.get(0);
        }
    }

    static List<BaseExpression> findVariables(Row expression, y mathExpression) {
        List<BaseExpression> variableTokens = new ArrayList<>();

        c_2 variables = (c_2)
                MathEvaluator.getInstance().simplifyExpr(ac.Variables.a(mathExpression));
        if (variables.b() >= 1) {
            for (int i = 1; i <= variables.b(); i++) {
                y arg = variables.a(i);
                if (arg.cK()) {
                    variableTokens.add(ArgumentFactory.createVariable(((ax) arg).ah()));
                }
            }

        }
        if (variableTokens.isEmpty()) {
            variableTokens.addAll(ExpressionHelper.collectFunctions(expression));
        }
        if (DebugLog.enabled)
            DebugLog.log(TAG, (Object) ("variableTokens = " + variableTokens));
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
