/*
 * Turns coefficient rows into engine text and solves. solve builds the quadratic-formula
 * expressions as strings and parses each one; solveBatch builds a polynomial in x and passes it to
 * Solve. Both work on a copy of the config with its variables cleared. Every root passes through
 * toResult, which evaluates it twice, once exactly and once as a decimal.
 */
package casio.calc.task.solver;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.engine.matrix.PreCalculatedResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.matrix.rank.PolynomialBuilder;
import casio.solver.result.QuadraticResult;
import casio.solver.result.SolutionSet;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

import java.util.ArrayList;

/**
 * Solves the polynomial equation whose coefficients, highest power first, are the cells of the
 * equation editor's row: a*x^2+b*x+c=0, a*x^3+...=0 and so on.
 */
public class EquationSolver {

    /**
     * Exact form from the caller's config, decimal form in radians, as in the system solvers.
     */
    private static Result toResult(IExpr exact, EvaluateConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        IExpr symbolic = evaluator.evaluateInContext(exact, config);
        // The decimal pass works on a copy, so the caller's angle unit and calculate type stay as
        // they were; F.N forces a numeric value.
        EvaluateConfig decimalConfig = config.copy().setAngleUnit(AngleUnit.RADIAN);
        decimalConfig.setCalculateType(CalculateType.DECIMAL);
        IExpr numeric = evaluator.evaluateInContext(F.N(exact), decimalConfig);
        // The flag is true only when the calculate type is SYMBOLIC; every other type passes
        // false.
        return new PreCalculatedResult(FormulaUtils.fromMarkup(symbolic), FormulaUtils.fromMarkup(numeric),
                config.getCalculateType() == CalculateType.SYMBOLIC);
    }

    /**
     * a*x^2+b*x+c=0: the roots x1, x2 = (-b±Sqrt(b^2-4ac))/(2a), and the turning point
     * (-b/(2a), c-b^2/(4a)), which is a maximum when a is negative.
     */
    public QuadraticResult solve(Row[] coefficients, EvaluateConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        config = config.copy().clearVariables();
        // Only the first three rows are read. Each is bracketed so that a negative or compound
        // coefficient keeps its sign and grouping: b = -2 gives (-2)^2 = 4, not -2^2.
        String a = "(" + FormulaUtils.toText(coefficients[0], config) + ")";
        String b = "(" + FormulaUtils.toText(coefficients[1], config) + ")";
        String c = "(" + FormulaUtils.toText(coefficients[2], config) + ")";
        // Example: a=1, b=-3, c=2 give the discriminant string (-3)^2-4*(1)*(2), which is 1, so x1
        // = (3+1)/2 = 2 and x2 = (3-1)/2 = 1.
        String delta = b + "^2-4*" + a + "*" + c;

        IExpr x1 = evaluator.parseString("(-" + b + "+Sqrt(" + delta + "))/(2*" + a + ")");
        IExpr x2 = evaluator.parseString("(-" + b + "-Sqrt(" + delta + "))/(2*" + a + ")");
        IExpr xMinMax = evaluator.parseString("-" + b + "/(2*" + a + ")");
        IExpr yMinMax = evaluator.parseString(c + "-" + b + "^2/(4*" + a + ")");
        // The flag is set only when the parsed comparison is the True symbol.
        boolean lessThanZero = evaluator.parseString(a + "<0").isTrue();

        return new QuadraticResult(toResult(x1, config), toResult(x2, config),
                toResult(xMinMax, config), toResult(yMinMax, config), lessThanZero);
    }

    /**
     * Any degree: all roots of the polynomial, real and complex, as x1, x2, ...; the list holds
     * the exact roots for the formula view.
     */
    public SolutionSet solveBatch(Row[] coefficients, EvaluateConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        config = config.copy().clearVariables();
        ISymbol x = F.symbol("x");
        IExpr polynomial = evaluator.compileString(new PolynomialBuilder().build(coefficients, config, "x"));
        // The cast expects Solve to return a list; any other answer throws ClassCastException.
        IAST rules = (IAST) evaluator.simplifyExpr(F.Solve(F.Equal(polynomial, F.C0), x));

        ArrayList firstTerms = new ArrayList();
        ArrayList list = new ArrayList();
        // Index 0 is the list head; each element is {x->root}.
        for (int i = 1; i < rules.size(); i++) {
            // getAt(1) takes the element's rule and getAt(2) takes that rule's right side, the
            // root. Example: {{x->1},{x->2}} gives the roots 1 and 2.
            IExpr root = rules.get(i).getAt(1).getAt(2);
            firstTerms.add(toResult(root, config));
            list.add(root);
        }
        // Both lists keep the engine's order, so index i of one matches index i of the other.
        return new SolutionSet(firstTerms, list);
    }
}
