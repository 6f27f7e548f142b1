/*
 * Decides how many solutions a system of three linear equations has and solves it when the
 * solution is unique. The system is given as a 3x4 matrix whose last column holds the constants.
 * Matrix entries are turned into brace-list text, and the evaluator compares the rank of the
 * coefficient block with the rank of the whole augmented matrix. Unequal ranks give a no-solution
 * root, and equal ranks below 3 give the infinite case. Otherwise F.LinearSolve yields three exact
 * values, and each is also evaluated numerically in decimal radian mode. solve only forwards to
 * computeRankSolution.
 */
package casio.matrix.rank;

import casio.calc.engine.MathEvaluator;
import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.engine.matrix.PreCalculatedResult;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Matrix;
import casio.solver.result.ThreeVariableRoot;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Exposes computeRankSolution through the MatrixEvaluator solve method, returning its
 * ThreeVariableRoot as a plain Object.
 */
class MatrixRankSolver implements MatrixEvaluator {
    /**
     * Solve system of 3 equations.
     *
     * @param m      matrix 3x4
     * @param config evaluation settings
     * @return 3 variable root
     */
    public ThreeVariableRoot computeRankSolution(Matrix m, EvaluateConfig config) {
        // Three texts built from the same matrix: the left 3x3 coefficient block, the full 3x4
        // augmented matrix, and the fourth column as a vector, all in the brace-and-comma list
        // syntax that parseString reads.
        StringBuilder coefficientMatrixString;
        StringBuilder matrix3String;
        StringBuilder matrix1String;
        coefficientMatrixString = new StringBuilder();
        // Outer brace of the coefficient matrix, closed only after all three row lists are
        // appended.
        coefficientMatrixString.append("{");
        matrix3String = new StringBuilder();
        matrix1String = new StringBuilder();

        coefficientMatrixString.append("{");
        // Each entry is rendered with FormulaUtils.toText under the caller's config, so a row with
        // entries 1, 2, 3 becomes {1,2,3}.
        coefficientMatrixString.append(FormulaUtils.toText(m.get(0, 0), config));
        coefficientMatrixString.append(",");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(0, 1), config));
        coefficientMatrixString.append(",");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(0, 2), config));
        coefficientMatrixString.append("}");

        // Comma between row lists, giving the final shape {{a,b,c},{d,e,f},{g,h,i}}.
        coefficientMatrixString.append(",");

        coefficientMatrixString.append("{");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(1, 0), config));
        coefficientMatrixString.append(",");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(1, 1), config));
        coefficientMatrixString.append(",");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(1, 2), config));
        coefficientMatrixString.append("}");

        coefficientMatrixString.append(",");

        coefficientMatrixString.append("{");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(2, 0), config));
        coefficientMatrixString.append(",");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(2, 1), config));
        coefficientMatrixString.append(",");
        coefficientMatrixString.append(FormulaUtils.toText(m.get(2, 2), config));
        coefficientMatrixString.append("}");

        coefficientMatrixString.append("}");

        matrix3String.append("{");

        // Unlike the coefficient rows, each augmented row also takes column 3, so it has four
        // entries, e.g. {1,2,3,6}.
        matrix3String.append("{")
                .append(FormulaUtils.toText(m.get(0, 0), config)).append(",")
                .append(FormulaUtils.toText(m.get(0, 1), config)).append(",")
                .append(FormulaUtils.toText(m.get(0, 2), config)).append(",")
                .append(FormulaUtils.toText(m.get(0, 3), config))
                .append("}");

        matrix3String.append(",");

        matrix3String.append("{")
                .append(FormulaUtils.toText(m.get(1, 0), config)).append(",")
                .append(FormulaUtils.toText(m.get(1, 1), config)).append(",")
                .append(FormulaUtils.toText(m.get(1, 2), config)).append(",")
                .append(FormulaUtils.toText(m.get(1, 3), config))
                .append("}");

        matrix3String.append(",");

        matrix3String.append("{")
                .append(FormulaUtils.toText(m.get(2, 0), config)).append(",")
                .append(FormulaUtils.toText(m.get(2, 1), config)).append(",")
                .append(FormulaUtils.toText(m.get(2, 2), config)).append(",")
                .append(FormulaUtils.toText(m.get(2, 3), config))
                .append("}");

        matrix3String.append("}");

        // The fourth column alone is the right-hand-side vector that F.LinearSolve is given together with
        // the coefficient matrix.
        matrix1String.append("{").
                append(FormulaUtils.toText(m.get(0, 3), config)).append(",")
                .append(FormulaUtils.toText(m.get(1, 3), config)).append(",")
                .append(FormulaUtils.toText(m.get(2, 3), config))
                .append("}");

        // Both matrices are wrapped as MatrixRank calls in text. Example: coefficient rank 2
        // against augmented rank 3 makes the comparison below fail, and the no-solution branch is
        // taken.
        String coefficientMatrixRank = "MatrixRank(" + coefficientMatrixString + ")";
        String augmentedMatrixRank = "MatrixRank(" + matrix3String + ")";

        // One shared evaluator instance parses both rank expressions and runs every later step.
        MathEvaluator evaluator = MathEvaluator.getInstance();
        IExpr coefficientExpr = evaluator.parseString(coefficientMatrixRank);
        IExpr augmentedExpr = evaluator.parseString(augmentedMatrixRank);

        boolean isComparable;//rank of coefficient matrix equals rank of augmented matrix
        // The test uses equalTo(...) == F.True, so a rank comparison that does not evaluate to True
        // counts as unequal and reports no solutions.
        isComparable = coefficientExpr.equalTo(augmentedExpr) == F.True;

        if (isComparable) {
            // With equal ranks, the result of the less(3) check against the coefficient rank decides
            // that the system has infinitely many solutions.
            boolean infiniteSolutions = evaluator.evaluateExpr(coefficientExpr.less(F.num(3))).isTrue(); //infinite solutions
            // Because the ranks are already equal, a rank below 3 means the three equations do not
            // fix a single point.
            if (infiniteSolutions) {
                // This case is built with the flags (false, true); the no-solution case uses the
                // reverse order.
                return new ThreeVariableRoot(false, true);
            } else {
                // solve the linear system for the three unknowns

                org.matheclipse.core.interfaces.IAST fn;
                IExpr fn1;
                IExpr fn2;

                // The coefficient matrix and the constant vector are parsed again without the
                // MatrixRank wrapper, because LinearSolve needs the matrices themselves.
                IExpr coefficientMatrix = evaluator.parseString(coefficientMatrixString.toString());
                IExpr result = evaluator.parseString(matrix1String.toString());

                IExpr calculateX = F.LinearSolve(coefficientMatrix, result);//combine coefficients and constants to calculate

                // The result is cast to IAST and read at indices 1 to 3, which are the values of
                // the three unknowns in order; index 0 is the list head.
                fn = (org.matheclipse.core.interfaces.IAST) evaluator.evaluateInContext(calculateX, config);

                // The symbolic flag is taken from the caller's config before the decimal variant
                // is derived.
                final boolean isSymbolic = config.getCalculateType() == CalculateType.SYMBOLIC;

                EvaluateConfig decimalConfig;
                // The numeric roots are evaluated under a config derived from config.copy(), set
                // to radian angles and DECIMAL calculation. The exact values in fn stay as they
                // came from evaluateInContext with the caller's config.
                decimalConfig = config.copy().setAngleUnit(AngleUnit.RADIAN);
                decimalConfig.setCalculateType(CalculateType.DECIMAL);

                fn1 = fn.get(1);
                // F.N asks for a numeric value of the exact entry, so an exact 1/3 would come back
                // as about 0.333.
                fn2 = F.N(fn1);
                IExpr root1 = evaluator.evaluateInContext(fn2, decimalConfig);

                fn1 = fn.get(2);
                fn2 = F.N(fn1);
                IExpr root2 = evaluator.evaluateInContext(fn2, decimalConfig);

                fn1 = fn.get(3);
                fn2 = F.N(fn1);
                IExpr root3 = evaluator.evaluateInContext(fn2, decimalConfig);

                // Each PreCalculatedResult pairs the exact value fn.get(k) with its numeric
                // counterpart rootk, and every pair carries the same isSymbolic flag.
                return new ThreeVariableRoot(
                        new PreCalculatedResult(FormulaUtils.fromMarkup(fn.get(1)), FormulaUtils.fromMarkup(root1), isSymbolic), //index 1
                        new PreCalculatedResult(FormulaUtils.fromMarkup(fn.get(2)), FormulaUtils.fromMarkup(root2), isSymbolic), //index 2
                        new PreCalculatedResult(FormulaUtils.fromMarkup(fn.get(3)), FormulaUtils.fromMarkup(root3), isSymbolic)//index 3
                );
            }
        } else { //no solutions
            // The ranks differ, or the comparison did not evaluate to True, so the system is
            // reported as inconsistent.
            return new ThreeVariableRoot(true, false);
        }
    }

    private ClassCircularityError unusedError() {
        return null;
    }

    @Override
    public Object solve(Matrix m, EvaluateConfig config) {
        // A new ThreeVariableRoot is produced on every call; no state is kept between calls.
        return computeRankSolution(m, config);
    }
}
