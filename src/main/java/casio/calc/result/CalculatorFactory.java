/*
 * Converts an input row to text, parses it with the shared MathEvaluator, and picks a TaskProvider
 * by running a chain of tests on the parsed expression. The first test that holds decides, and
 * DefaultTaskProvider is the fallback. Most tests have the evaluator simplify a query such as
 * MatrixQ or NumberQ and read whether it came out true. The choice is returned as a
 * CalculationInfo carrying the provider, the row, its text, the config and the parsed expression.
 */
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
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Chooses the calculation tasks for an expression based on its kind
 */
public class CalculatorFactory {
    public CharConversionException error;
    private static final String logTag = "PhotoMathCalculatorFact";

    private TypeNotPresentException getTypeError() {
        return null;
    }

    /**
     * True only when the top-level head is Equal, as in x+1==3. A list of equations has head List
     * and falls through to the next test.
     */
    private boolean isEquality(IExpr expr) {
        return expr.head().equals(F.Equal);
    }

    private boolean isComparisonSystem(IExpr expr) {
        IExpr[] types = {F.Equal, F.LessEqual,
                F.GreaterEqual, F.Greater, F.Less};
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // Flatten removes nested lists so that each remaining argument can be checked as one
        // relation.
        expr = evaluator.simplifyExpr(F.Flatten(expr));
        int count = expr.argSize();
        // An expression with no arguments runs the loop zero times, so it returns true.
        for (int i = 1; i <= count; i++) {
            IExpr operator = expr.getAt(i).head();
            // One argument whose head is not one of the five relations makes the whole check
            // false.
            if (!ThemeItem.contains(types, operator)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false when the expression has no variables. Otherwise it returns whether the
     * expression is a polynomial in its own variables: x^2+1 in {x} is true, Sin(x) is false.
     */
    private boolean hasVariables(IExpr expr) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        IAST variables = (IAST) evaluator
                .simplifyExpr(F.Variables.apply(
                        new IExpr[]{expr}));
        if (variables.argSize() >= 1) {
            return evaluator.simplifyExpr(F.PolynomialQ(expr, variables
                    .copy())).isTrue();
        } else {
            return false;
        }
    }

    private boolean isMatrix(IExpr expr) {
        return MathEvaluator.getInstance()
                .simplifyExpr(F.MatrixQ.apply(
                        new IExpr[]{expr})).isTrue();
    }

    private boolean isVector(IExpr expr) {
        return MathEvaluator.getInstance()
                .simplifyExpr(F.VectorQ.apply(
                        new IExpr[]{expr})).isTrue();
    }

    /**
     * Tests IntegerQ, so it holds only when the expression is an integer.
     */
    private boolean isPolynomial(IExpr expr) {
        return MathEvaluator.getInstance().simplifyExpr(F.IntegerQ(expr)).isTrue();
    }

    /**
     * Holds for a complex number, whether exact or numeric.
     */
    private boolean isNumberLike(IExpr expr) {
        return expr.isComplex() || expr.isComplexNumeric();
    }

    /**
     * Tests NumberQ, which holds for any explicit number.
     */
    private boolean isAlgebraic(IExpr expr) {
        return MathEvaluator.getInstance().simplifyExpr(F.NumberQ(expr)).isTrue();
    }

    /**
     * Tests InexactNumberQ, which is true for a floating-point number such as 0.5 and false for
     * the exact 1/2.
     */
    private boolean isTrigonometric(IExpr expr) {
        return MathEvaluator.getInstance().simplifyExpr(F.InexactNumberQ(expr)).isTrue();
    }

    public CalculationInfo createCalculator(Row row, EvaluateConfig config) {
        // convert the row to an expression string and parse it
        String exprString = ElementConverter.convert(row, config).format(config);

        TaskProvider calculator;
        // Parsing happens once, and every test below works on this same parsed expression.
        IExpr mathExpression = MathEvaluator.getInstance().evaluateString(exprString);
        // Order matters because the tests overlap: an integer satisfies both IntegerQ and NumberQ,
        // and whichever test comes first wins.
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
            calculator = new DefaultTaskProvider();
        }
        // The chosen provider's class is logged only when DebugLog.DEBUG is set.
        if (DebugLog.DEBUG) {
            DebugLog.log(logTag, "calculator.getClass() = " + calculator.getClass());
        }
        // The parsed expression, not an evaluated value, is what CalculationInfo stores as its
        // result.
        return new CalculationInfo(calculator, row, exprString, config, mathExpression);
    }
}
