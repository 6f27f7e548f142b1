package casio.matrix.rank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.f.a.parser.ErrorFactory;
import casio.f.a.parser.ReaderException;
import casio.engine.matrix.ArrayResult;
import casio.engine.matrix.ExpressionResult;
import casio.engine.matrix.Result;
import casio.calc.formula.FormulaUtils;
import casio.calc.formula.FormulaValidator;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.operator.OperatorFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;
import casio.modes.SolveInequalityItem;
import com.soltavik.common.debug.DebugLog;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Solves polynomial inequalities in x, either by sampling sign intervals between real roots or,
 * for quadratics, by case analysis on the leading coefficient and discriminant.
 */
public class PolynomialInequalitySolver {
    private static final String INEQUALITY_TAG = "PolynomialInequalitySol";

    /**
     * Compiles the three strings and forwards them to solveSymbolic in the same order, so b is
     * passed in the relation slot and x names the variable.
     */
    static Result solveCoefficients(String a, String b, String c, String x) {
        final MathEvaluator evaluator = MathEvaluator.getInstance();
        IExpr aAst = evaluator.compileString(a);
        IExpr bAst = evaluator.compileString(b);
        IExpr cAst = evaluator.compileString(c);

        return solveSymbolic(aAst, bAst, cAst, F.symbol(x));
    }

    /**
     * Solves the inequality {@code input op 0} for x.
     *
     * @param input left hand side of the inequality
     * @param op    relation operator
     * @return result
     */
    static Result solveWithVariable(String input, org.matheclipse.core.interfaces.IBuiltInSymbol op) {
        final MathEvaluator evaluator = MathEvaluator.getInstance();
        return solveSymbolic(evaluator.compileString(input), op, evaluator.compileString("0"), F.symbol("x"));
    }

    /**
     * Takes the true intervals in ascending order, joins neighbours that share an inclusive bound,
     * and renders them as text plus a matrix of rows.
     */
    private static Result buildSolution(List results) {
        // Merge adjacent intervals when inclusive boundaries connect.
        for (int i = 1; i < results.size(); ) {
            Interval interval0 = (Interval) results.get(i - 1);
            Interval interval1 = (Interval) results.get(i);

            if (interval0.upperOperator == F.LessEqual && interval1.upperOperator == F.LessEqual
                    && interval0.upperBound != null && interval1.lowerBound != null
                    && interval0.upperBound.equals(interval1.lowerBound)) {
                // Both removals use i - 1 because the list shifts left after the first, so the
                // second call drops the old interval1.
                results.remove(i - 1);
                results.remove(i - 1);
                results.add(i - 1,
                        new Interval(interval0.lowerBound, interval0.lowerText, interval0.variable, interval0.argument,
                                interval0.lowerOperator, interval0.lowerOperatorToken,
                                interval1.upperOperator, interval1.upperOperatorToken, interval1.upperBound, interval1.upperText));
            } else {
                i++;
            }
        }

        // A single interval running from minus to plus infinity is reported as "All Real Numbers"
        // rather than as an interval.
        if (results.size() == 1) {
            Interval interval = (Interval) results.get(0);
            if (interval.lowerBound != null && interval.upperBound != null
                    && interval.lowerBound.equals(F.Noo) && interval.upperBound.equals(F.oo)) {
                return new ExpressionResult(new Row(new Token[]{
                        new StringToken("All Real Numbers")}));
            }
        }

        ArrayList texts = new ArrayList();
        ArrayList latex = new ArrayList();

        for (int i = 0; i < results.size(); i++) {
            Interval interval = (Interval) results.get(i);
            texts.add(interval.toText());
            latex.add(interval.toRows());
        }

        Row[][] matrix = new Row[latex.size()][];
        latex.toArray(matrix);
        return new ArrayResult(texts, new Row(new Token[]{MatrixTokenFactory.wrapRows(matrix)}));
    }

    /**
     * Solves inequalities in the form f(x) op 0, using symbolic math provided by symja.
     */
    static Result solveSymbolic(IExpr lhs, IExpr op, IExpr rhs, ISymbol variable) {
        final MathEvaluator evaluator = MathEvaluator.getInstance();
        resetState(evaluator, variable);
        // Element i of f and deriv is read in step, so both lists are assumed to hold their roots
        // in the same order.
        org.matheclipse.core.interfaces.IAST f = (org.matheclipse.core.interfaces.IAST) evaluator.simplifyExpr(F.Solve(F.Equal(lhs, rhs), variable));
        org.matheclipse.core.interfaces.IAST deriv = (org.matheclipse.core.interfaces.IAST) evaluator.simplifyExpr(F.N(f));

        ArrayList roots = new ArrayList(); // numeric values of the roots
        ArrayList signs = new ArrayList(); // exact values of the roots

        // Index 0 is the list head, so iteration starts at 1; only roots whose numeric value
        // passes the F.isZero check are kept, each as a numeric value in roots and an exact value in
        // signs.
        for (int i = 1; i < deriv.size(); i++) {
            IExpr ast = deriv.get(i);
            IExpr gast = f.get(i);
            if (F.isZero(evaluator.simplifyExpr(F.Im(ast.getAt(1).getAt(2))).evalDouble())) {
                roots.add(ast.getAt(1).getAt(2).re());
                signs.add(gast.getAt(1).getAt(2));
            }
        }

        IExpr equalOp = F.binaryAST2(op, lhs, rhs);
        Row allRealNumber = new Row(new Token[]{new StringToken("All Real Numbers")});
        Row noSolution = new Row(new Token[]{new StringToken("No Solution")});

        // if there aren't any roots, then the function is either always true or false
        if (roots.size() == 0 && deriv.size() > 0) {
            // evaluate the inequality at x = 0
            evaluator.setFunction(variable, F.C0);
            // With no real roots the sign cannot change, so testing x = 0 decides the whole line;
            // for 2x^2 + 3 > 0 it gives 3 > 0, which is true.
            if (evaluator.simplifyExpr(F.binaryAST2(op, lhs, rhs)).isTrue()) {
                // the inequality is a true statement (e.g. 2x^2 + 3 > 0)
                resetState(evaluator, variable);
                return new ExpressionResult(allRealNumber);
            } else {
                // the inequality is a false statement (e.g. -2x^2 - 3 >= 0)
                resetState(evaluator, variable);
                return new ExpressionResult(noSolution);
            }
        }

        // The roots are sorted by numeric value and the exact values are moved with them, so both
        // lists keep matching indices.
        sortParallel(signs, roots);

        ArrayList results = new ArrayList();

        // A sentinel 1000 below the smallest root and one 1000 above the largest are added, so the
        // outer rays also get a finite midpoint; with roots 2 and 5 the sentinels are -998 and
        // 1005.
        roots.add(0, evaluator.simplifyExpr(F.Subtract((IExpr) roots.get(0), F.num(1000))));
        // The exact-bound list gets infinities at the ends, so the outer intervals print as
        // unbounded, not at ±1000.
        signs.add(0, F.Noo); // domain lower bound of the function
        roots.add(evaluator.simplifyExpr(F.Plus((IExpr) roots.get(roots.size() - 1), F.num(1000))));
        signs.add(F.oo); // domain upper bound of the function

        // test each interval between roots
        int i = 1;
        boolean lastTrue = false;
        Token favOp;
        org.matheclipse.core.interfaces.IBuiltInSymbol mOp;

        /*
         * I use Less and LessEqual (instead of Greater and GreaterEqual) to maintain uniformity
         * and to simplify translation to the Interval class and the caller
         */
        if (F.Greater.equals(op) || F.Less.equals(op)) {
            favOp = OperatorFactory.lessThanOperator();
            mOp = F.Less;
        } else if (F.GreaterEqual.equals(op) || F.LessEqual.equals(op)) {
            favOp = OperatorFactory.lessEqualOperator();
            mOp = F.LessEqual;
        } else {
            resetState(evaluator, variable);
            throw new ReaderException(op.toString());
        }

        // Each gap between neighbouring sorted points is tested once at its midpoint. With roots 2
        // and 5 and sentinels -998 and 1005, the test points are -498, 3.5 and 505.
        while (i < roots.size()) {
            // test the midpoint of the interval
            IExpr testExpr = F.Plus((IExpr) roots.get(i - 1), (IExpr) roots.get(i));
            evaluator.setFunction(variable, F.Divide(testExpr, F.C2));
            if (evaluator.simplifyExpr(equalOp).isTrue()) {
                // the function is true in this interval
                if (i == 1) {
                    results.add(new Interval((IExpr) signs.get(i - 1), null, variable, ArgumentFactory.defaultArgument(),
                            (IExpr) signs.get(i), FormulaUtils.fromMarkup((IExpr) roots.get(i)), mOp, favOp.copy()));
                } else if (i == roots.size() - 1) {
                    results.add(new Interval((IExpr) signs.get(i - 1), FormulaUtils.fromMarkup((IExpr) roots.get(i - 1)),
                            variable, ArgumentFactory.defaultArgument(), (IExpr) signs.get(i), null, mOp, favOp.copy()));
                } else {
                    results.add(new Interval((IExpr) signs.get(i - 1), FormulaUtils.fromMarkup((IExpr) roots.get(i - 1)),
                            variable, ArgumentFactory.defaultArgument(), (IExpr) signs.get(i), FormulaUtils.fromMarkup((IExpr) roots.get(i)), mOp, favOp.copy()));
                }
                lastTrue = true;
            } else {
                // the function is false in this interval
                /*
                 * For inclusive operators the function may still satisfy the relation at a single
                 * point (e.g. x^2 <= 0 only at x = 0), so check the value of the function at the
                 * root before this interval.
                 */
                if (!lastTrue && i != 1 &&
                        (op == F.LessEqual || op == F.GreaterEqual)) {
                    evaluator.setFunction(variable, (IExpr) roots.get(i - 1));
                    if (evaluator.simplifyExpr(F.Equal(lhs, rhs)).isTrue()) {
                        results.add(new Interval(null, null,
                                variable, ArgumentFactory.defaultArgument(), (IExpr) signs.get(i),
                                FormulaUtils.fromMarkup((IExpr) roots.get(i - 1)), F.Equal, OperatorFactory.equalOperator()));
                    }
                }
                lastTrue = false;
            }
            i++;
        }

        resetState(evaluator, variable);

        // No gap, and no isolated root, satisfied the relation.
        if (results.isEmpty()) {
            resetState(evaluator, variable);
            return new ExpressionResult(noSolution);
        } else {
            resetState(evaluator, variable);
            return buildSolution(results);
        }
    }

    public static Result solveWithDomain(Row[] a, SolveInequalityItem operator, EvaluateConfig config) {
        // The variables are cleared on a copy, so the caller's config is left unchanged while the
        // polynomial is built in x.
        config = config.copy().clearVariables();
        PolynomialBuilder ability = new PolynomialBuilder();
        String astString = ability.build(a, config, "x");
        return PolynomialInequalitySolver.solveWithVariable(astString, operator.toRelation());
    }

    /**
     * Solves a*x^2 + b*x + c compared with zero.
     *
     * @param a the coefficients a, b and c
     * @return the solution set
     */
    static ExpressionResult solveQuadratic(Row[] a, boolean isGreater, boolean isEqual, EvaluateConfig config) {
        if (DebugLog.enabled)
            DebugLog.log(INEQUALITY_TAG, "solveInequalityQuadratic() called with: params = [" + Arrays.toString(a) + "], greaterZero = [" + isGreater + "], equalZero = [" + isEqual + "], config = [" + config + "]");
        FormulaValidator.validate(a[0]);
        FormulaValidator.validate(a[1]);
        FormulaValidator.validate(a[2]);

        String a1 = FormulaUtils.toText(a[0], config);
        String b1 = FormulaUtils.toText(a[1], config);
        String c1 = FormulaUtils.toText(a[2], config);
        //a,b,c: Row[] --> String

        String delta = "(" + b1 + ")*(" + b1 + ")-4*(" + a1 + ")*(" + c1 + ")";

        String x1 = "(-(" + b1 + ")+Sqrt(" + delta + "))/(2*(" + a1 + "))";
        String x2 = "(-(" + b1 + ")-Sqrt(" + delta + "))/(2*(" + a1 + "))";

        String a_lt_0 = "(" + a1 + ")<0";
        // The comparison is against 0.0, so a is only rejected when it evaluates exactly to zero.
        String a_eq_0 = "(" + a1 + ")==0.0"; // edge case
        MathEvaluator evaluator = MathEvaluator.getInstance();

        boolean isLt0 = evaluator.parseString(a_lt_0).isTrue(); //check a < 0 -> true, a > 0 -> false

        if (evaluator.parseString(a_eq_0).isTrue()) { // if a == 0
            throw new ErrorFactory(a1 + " = 0, a must be != 0");
        }

        IExpr deltaExpr = evaluator.parseString(delta);
        System.out.println("delta = " + deltaExpr);
        // delta <= 0 means there are no two distinct real roots, so the answer depends only on the
        // sign of a and on whether delta is exactly zero.
        if (evaluator.evaluateExpr(deltaExpr.lessEqual(F.num(0))).isTrue() || deltaExpr.isZero()) { //delta <= 0
            if (DebugLog.enabled)
                DebugLog.log(INEQUALITY_TAG, "solveInequalityQuadratic: delta <= 0");
            // D() is taken as true when delta is exactly zero, which gives a double root where the
            // expression touches zero.
            boolean isEqualZero = deltaExpr.isZero();
            Row allRealNumber = new Row(new Token[]{new StringToken("All Real Numbers")});
            Row noSolution = new Row(new Token[]{new StringToken("No solution")});

            if (isLt0) { // a < 0
                if (isEqualZero) { // Nghiệm đôi
                    if (isGreater) { // > 0
                        if (isEqual) { // x = x1
                            Row r1 = MathEvaluator.evaluateAst(evaluator.compileString(x1), config);

                            Row result = new Row(new Token[]{
                                    new StringToken("x=")
                            });
                            result.addAll(r1);
                            return new ExpressionResult(result);

                        } else { // vo nghiem
                            return new ExpressionResult(noSolution);
                        }
                    } else { // < 0
                        if (isEqual) { //mọi số thực
                            return new ExpressionResult(allRealNumber); // mọi số thực.
                        } else { // x != x1
                            Row r1 = MathEvaluator.evaluateAst(evaluator.compileString(x1), config);
                            Row result = new Row(new Token[]{new StringToken("x≠")});
                            result.addAll(r1);
                            return new ExpressionResult(result);
                        }
                    }
                } else { // delta < 0
                    if (isGreater) { // > 0
                        return new ExpressionResult(noSolution); // vô nghiệm.
                    } else { // < 0
                        return new ExpressionResult(allRealNumber); // mọi số thực.
                    }
                }
            } else { // a > 0
                if (isEqualZero) { // nghiem kep
                    if (isGreater) { // > 0
                        if (isEqual) { // x>=...
                            return new ExpressionResult(allRealNumber); // mọi số thực.
                        } else { // x != x1
                            Row r1 = MathEvaluator.evaluateAst(evaluator.compileString(x1), config);
                            Row result = new Row(new Token[]{new StringToken("x≠")});
                            result.addAll(r1);
                            return new ExpressionResult(result);
                        }
                    } else { // < 0
                        if (isEqual) { // x<=
                            // x = (-(b)+Sqrt(delta))/(2* (a) )
                            Row r1 = MathEvaluator.evaluateAst(evaluator.compileString(x1), config);
                            Row result = new Row(new Token[]{
                                    new StringToken("x=")
                            });
                            result.addAll(r1);
                            return new ExpressionResult(result);
                        } else {// x<
                            return new ExpressionResult(noSolution); // vô nghiệm.
                        }
                    }
                } else { // delta < 0
                    if (isGreater) { // > 0
                        return new ExpressionResult(allRealNumber); // mọi số thực.
                    } else { // < 0
                        return new ExpressionResult(noSolution); // vô nghiệm.
                    }
                }
            }
        }

        //a,b,c: Row[] --> Expr

        IExpr x1Expr = evaluator.parseString(x1);
        IExpr x2Expr = evaluator.parseString(x2);

        // order the roots so that x1 < x2
        boolean greaterZero = evaluator.evaluateExpr(x1Expr.greater(x2Expr)).isTrue();
        if (greaterZero) {
            IExpr temp = x1Expr;
            x1Expr = x2Expr;
            x2Expr = temp;
        }
        Row r1 = MathEvaluator.evaluateAst(x1Expr, config);
        Row r2 = MathEvaluator.evaluateAst(x2Expr, config);

        // For a < 0 the parabola opens downward, so it is positive between the roots and negative
        // outside them; for a > 0 this is reversed.
        if (isLt0) {
            if (isGreater) {
                // x1 < x < x2
                // x1 ≤ x ≤ x2
                Row result = new Row();
                result.addAll(r1);
                if (isEqual) {
                    result.add(new StringToken("≤x≤"));
                } else {
                    result.add(new StringToken("<x<"));
                }
                result.addAll(r2);

                return new ExpressionResult(result);
            } else {
                // x<x1 ; x2<x
                // x ≤ x1 ; x2 ≤ x
                Row result = new Row();
                if (isEqual) {
                    result.add(new StringToken("x≤"));
                } else {
                    result.add(new StringToken("x<"));
                }
                result.addAll(r1);
                result.add(new StringToken(";"));
                result.addAll(r2);
                if (isEqual) {
                    result.add(new StringToken("≤x"));
                } else {
                    result.add(new StringToken("<x"));
                }
                return new ExpressionResult(result);

            }
        } else {//a > 0
            if (isGreater) {
                // x<x1 ; x2<x
                // x ≤ x1 ; x2 ≤ x
                Row result = new Row();
                if (isEqual) {
                    result.add(new StringToken("x≤"));
                } else {
                    result.add(new StringToken("x<"));
                }
                result.addAll(r1);
                result.add(new StringToken(";"));
                result.addAll(r2);
                if (isEqual) {
                    result.add(new StringToken("≤x"));
                } else {
                    result.add(new StringToken("<x"));
                }
                return new ExpressionResult(result);
            } else {
                // x1 < x < x2
                // x1 ≤ x ≤ x2
                Row result = new Row();
                result.addAll(r1);
                if (isEqual) {
                    result.add(new StringToken("≤x≤"));
                } else {
                    result.add(new StringToken("<x<"));
                }
                result.addAll(r2);

                return new ExpressionResult(result);
            }
        }
    }


    /**
     * Unbinds the variable and removes any value assigned to it through the evaluator, so the next
     * evaluation sees it as a free symbol.
     */
    private static void resetState(MathEvaluator evaluator, ISymbol variable) {
        variable.assignValue(null);
        evaluator.setFunction(variable, (IExpr) null);
    }


    /**
     * @param list1 1st list, list1 and list2 have the same length
     * @param list2 2nd list, must be numerical --> NO WARRANTY if list2 contains a non-numerical value
     */
    @SuppressWarnings("unchecked")
    public static void sortParallel(ArrayList list1, ArrayList list2) {
        int n = list2.size();
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < i; j++) {
                if (((IExpr) list2.get(j)).evalDouble() > ((IExpr) list2.get(i)).evalDouble()) {
                    // swap j-th element with i-th element
                    IExpr temp = (IExpr) list2.get(j);
                    list2.set(j, (IExpr) list2.get(i));
                    list2.set(i, temp);
                    temp = (IExpr) list1.get(i);
                    list1.set(i, (IExpr) list1.get(j));
                    list1.set(j, temp);
                }
            }
        }
    }
}
