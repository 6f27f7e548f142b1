/*
 * Solves two linear equations in two unknowns, stored as a matrix whose columns 0–1 hold the
 * coefficients and whose column 2 holds the constants. computeRankResult turns the cells into
 * three list texts and asks the symbolic engine for the rank of the coefficient matrix and of the
 * augmented matrix. Different ranks return TwoVariableRoot(true, false), and equal ranks below 2
 * return TwoVariableRoot(false, true). Otherwise LinearSolve gives x and y, each returned in an
 * exact form and a decimal form. solve only delegates to computeRankResult.
 */
package casio.matrix.rank;

import casio.calc.engine.MathEvaluator;
import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.engine.matrix.PreCalculatedResult;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Matrix;
import casio.solver.result.TwoVariableRoot;

import java.io.FileNotFoundException;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

class MatrixRankCalculator implements MatrixEvaluator {
    protected Math mathField;

    private FileNotFoundException fileErrorPlaceholder() {
        return null;
    }

    private AbstractMethodError methodErrorPlaceholder() {
        return null;
    }

    private ClassNotFoundException classErrorPlaceholder() {
        return null;
    }

    /**
     * Reads only cells (0..1, 0..2), so m needs at least 2 rows and 3 columns; any further cells
     * are ignored.
     */
    public TwoVariableRoot computeRankResult(Matrix m, EvaluateConfig config) {
        StringBuilder sb = new StringBuilder();
        StringBuilder other = new StringBuilder();
        StringBuilder resultBuilder = new StringBuilder();

        // Dua ve dang {{},{}}
        sb.append("{");
        sb.append("{");
        // Coefficient matrix text; for cells 1,2 over 3,4 this gives "{{1,2},{3,4}}".
        sb.append(FormulaUtils.toText(m.get(0, 0), config));
        sb.append(",");
        sb.append(FormulaUtils.toText(m.get(0, 1), config));
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append(FormulaUtils.toText(m.get(1, 0), config));
        sb.append(",");
        sb.append(FormulaUtils.toText(m.get(1, 1), config));
        sb.append("}");
        sb.append("}");

        // [{(a b f)(c d g)}
        other.append("{");
        other.append("{");
        // Augmented matrix text, which adds column 2: with constants 5 and 6 it gives
        // "{{1,2,5},{3,4,6}}".
        other.append(FormulaUtils.toText(m.get(0, 0), config));
        other.append(",");
        other.append(FormulaUtils.toText(m.get(0, 1), config));
        other.append(",");
        other.append(FormulaUtils.toText(m.get(0, 2), config));
        other.append("}");
        other.append(",");
        other.append("{");
        other.append(FormulaUtils.toText(m.get(1, 0), config));
        other.append(",");
        other.append(FormulaUtils.toText(m.get(1, 1), config));
        other.append(",");
        other.append(FormulaUtils.toText(m.get(1, 2), config));
        other.append("}");
        other.append("}");

        // (f g)
        resultBuilder.append("{");
        // Right-hand side for LinearSolve, e.g. "{5,6}".
        resultBuilder.append(FormulaUtils.toText(m.get(0, 2), config));
        resultBuilder.append(",");
        resultBuilder.append(FormulaUtils.toText(m.get(1, 2), config));
        resultBuilder.append("}");

        String caseExpr1 = String.format("MatrixRank(%s)", sb);
        String caseExpr2 = String.format("MatrixRank(%s)", other);
        MathEvaluator mathEvaluator = MathEvaluator.getInstance();

        IExpr expr1 = mathEvaluator.parseString(caseExpr1);
        IExpr expr2 = mathEvaluator.parseString(caseExpr2);

        // compare the ranks of the coefficient and augmented matrices
        if (expr1.equalTo(expr2).isTrue()) {
            // Reached only when both ranks are equal; a shared rank below 2 means the equations do
            // not fix one point, e.g. {{1,2},{2,4}} with {3,6} has rank 1 in both.
            expr1 = expr1.less(F.num(2.0));
            expr1 = mathEvaluator.simplifyExpr(expr1);
            if (expr1.isTrue()) {
                return new TwoVariableRoot(false, true);
            } else {
                String part1 = sb.toString();
                String part2 = resultBuilder.toString();
                IExpr expression = mathEvaluator.parseString(part1);
                IExpr result = mathEvaluator.parseString(part2);

                // Both ranks are 2 here, so the coefficient matrix is invertible and LinearSolve
                // yields a single list {x,y}; {{1,2},{3,4}} with {5,6} gives {-4, 9/2}.
                IExpr variable = F.LinearSolve(expression, result);
                org.matheclipse.core.interfaces.IAST roots2 =
                        (org.matheclipse.core.interfaces.IAST) mathEvaluator.evaluateInContext(variable, config);   // {x,y}

                // The first form is flagged exact only in SYMBOLIC mode, while the decimal forms
                // are always computed with a copied config forced to DECIMAL and RADIAN.
                boolean isExact = config.getCalculateType() == CalculateType.SYMBOLIC;

                EvaluateConfig copy = config.copy().setAngleUnit(AngleUnit.RADIAN);
                copy.setCalculateType(CalculateType.DECIMAL);
                // IAST part 0 is the List head, so parts 1 and 2 are x and y.
                IExpr m1 = roots2.get(1);
                IExpr decimal1 = mathEvaluator.evaluateInContext(F.N(m1), copy);
                IExpr m2 = roots2.get(2);
                IExpr decimal2 = mathEvaluator.evaluateInContext(F.N(m2), copy);

                return new TwoVariableRoot(new PreCalculatedResult(FormulaUtils.fromMarkup(m1), FormulaUtils.fromMarkup(decimal1), isExact),
                        new PreCalculatedResult(FormulaUtils.fromMarkup(m2), FormulaUtils.fromMarkup(decimal2), isExact));
            }

        } else {
            // The augmented rank exceeds the coefficient rank, so the equations contradict each
            // other.
            return new TwoVariableRoot(true, false);
        }
    }

    @Override
    public Object solve(Matrix matrix, EvaluateConfig config) {
        return computeRankResult(matrix, config);
    }
}
