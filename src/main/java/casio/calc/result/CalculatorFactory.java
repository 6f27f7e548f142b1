package casio.calc.result;

import java.io.CharConversionException;

import casio.calc.engine.MathEvaluator;
import casio.calc.matrix.MatrixCalculator;
import casio.calc.matrix.VectorCalculator;
import casio.calc.number.FractionCalculator;
import casio.calc.number.IntegerCalculator;
import casio.calc.number.PolarCalculator;
import casio.calc.number.SimpleNumberCalc;
import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.m.c.calculus.PolynomialCalculator;
import casio.m.c.solver.SimplifyTaskList;
import casio.m.c.solver.SolveTaskList;
import casio.matrix.array.Row;
import casio.util.ThemeItem;

import com.soltavik.common.debug.DebugLog;
import org.h.c.f.ac;
import org.h.c.l.c_2;
import org.h.c.l.y;

/**
 * Chooses the calculation tasks for an expression based on its kind
 */
public class CalculatorFactory {
    public CharConversionException error;
    private static final String logTag = "PhotoMathCalculatorFact";

    private TypeNotPresentException getTypeError() {
        return null;
    }

    private boolean isEquality(y expr) {
        return expr.n().equals(ac.Equal);
    }

    private boolean isComparisonSystem(y expr) {
        // Only these relation heads qualify a part of the system.
        y[] types = {ac.Equal, ac.LessEqual,
                ac.GreaterEqual, ac.Greater, ac.Less};
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // Each part of the simplified expression is checked from index 1; one part with another
        // head returns false. With no parts it returns true.
        expr = evaluator.simplifyExpr(ac.aA(expr));
        int count = expr.b();
        for (int i = 1; i <= count; i++) {
            y operator = expr.l(i).n();
            if (!ThemeItem.contains(types, operator)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasVariables(y expr) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        c_2 variables = (c_2) evaluator
                .simplifyExpr(ac.Variables.a(
                        new y[]{expr}));
        // Without variables the expression cannot count as having them, so the second check is
        // skipped.
        if (variables.b() >= 1) {
            return evaluator.simplifyExpr(ac.bd(expr, variables
                    .d())).bV();
        } else {
            return false;
        }
    }

    private boolean isMatrix(y expr) {
        return MathEvaluator.getInstance()
                .simplifyExpr(ac.MatrixQ.a(
                        new y[]{expr})).bV();
    }

    private boolean isVector(y expr) {
        return MathEvaluator.getInstance()
                .simplifyExpr(ac.VectorQ.a(
                        new y[]{expr})).bV();
    }

    private boolean isPolynomial(y expr) {
        return MathEvaluator.getInstance().simplifyExpr(ac.aW(expr)).bV();
    }

    private boolean isNumberLike(y expr) {
        return expr.co() || expr.cp();
    }

    private boolean isAlgebraic(y expr) {
        return MathEvaluator.getInstance().simplifyExpr(ac.bG(expr)).bV();
    }

    private boolean isTrigonometric(y expr) {
        return MathEvaluator.getInstance().simplifyExpr(ac.z(expr)).bV();
    }

    public CalculationInfo createCalculator(Row row, EvaluateConfig config) {
        // convert the row to an expression string and parse it
        String exprString = ElementConverter.convert(row, config).toExpressionString(config);

        TaskProvider calculator;
        // The tests below are tried in order and the first match decides; moving one changes which
        // provider handles overlapping kinds, e.g. a plain equation never reaches the system
        // check.
        y mathExpression = MathEvaluator.getInstance().evaluateString(exprString);
        if (isEquality(mathExpression)) {
            calculator = new SimplifyTaskList();

        } else if (isComparisonSystem(mathExpression)) {
            calculator = new SolveTaskList();

        } else if (isTrigonometric(mathExpression)) {
            calculator = new SimpleNumberCalc();

        } else if (hasVariables(mathExpression)) {
            calculator = new PolynomialCalculator();

        } else if (isMatrix(mathExpression)) {
            calculator = new MatrixCalculator();

        } else if (isVector(mathExpression)) {
            calculator = new VectorCalculator();

        } else if (isPolynomial(mathExpression)) {
            calculator = new IntegerCalculator();

        } else if (isNumberLike(mathExpression)) {
            calculator = new PolarCalculator();

        } else if (isAlgebraic(mathExpression)) {
            calculator = new FractionCalculator();

        } else {
            // Used when no earlier test matches.
            calculator = new DefaultTaskProvider();
        }
        if (DebugLog.DEBUG) {
            DebugLog.log(logTag, (Object) ("calculator.getClass() = " + calculator.getClass()));
        }
        return new CalculationInfo(calculator, row, exprString, config, mathExpression);
    }
}
