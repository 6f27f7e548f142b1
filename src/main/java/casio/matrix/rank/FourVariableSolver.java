/*
 * Decides, for four linear equations held as a 4x5 matrix whose last column holds the constants,
 * whether there is no solution, infinitely many, or exactly one, and computes the single solution
 * in that last case. The matrix is written out as list text and handed to the shared
 * MathEvaluator, which finds the ranks and solves the system. Each unknown is then kept both in
 * exact form and as a decimal value.
 */
package casio.matrix.rank;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.engine.matrix.PreCalculatedResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Matrix;
import casio.solver.result.FourVariableRoot;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Solves a 4x5 augmented system the same way as the 2- and 3-unknown solvers: equal ranks of the
 * coefficient block and of the full matrix mean solutions, a rank below 4 infinitely many.
 */
class FourVariableSolver implements MatrixEvaluator {
    private static final int SIZE = 4;

    /**
     * Builds list text of the first SIZE rows and cols columns, e.g. cols 2 on rows
     * [1,2,9],[3,4,9],... gives "{{1,2},{3,4},...}".
     */
    private static String toList(Matrix m, int cols, EvaluateConfig config) {
        StringBuilder sb = new StringBuilder("{");
        for (int row = 0; row < SIZE; row++) {
            if (row > 0) sb.append(",");
            sb.append("{");
            for (int col = 0; col < cols; col++) {
                if (col > 0) sb.append(",");
                sb.append(FormulaUtils.toText(m.get(row, col), config));
            }
            sb.append("}");
        }
        return sb.append("}").toString();
    }

    public FourVariableRoot computeRoot(Matrix m, EvaluateConfig config) {
        // With SIZE columns the text is the coefficient block; with SIZE+1 it also includes the
        // constants column.
        String coefficients = toList(m, SIZE, config);
        String augmented = toList(m, SIZE + 1, config);
        StringBuilder constants = new StringBuilder("{");
        for (int row = 0; row < SIZE; row++) {
            if (row > 0) constants.append(",");
            constants.append(FormulaUtils.toText(m.get(row, SIZE), config));
        }
        constants.append("}");

        MathEvaluator evaluator = MathEvaluator.getInstance();
        IExpr coefficientRank = evaluator.parseString("MatrixRank(" + coefficients + ")");
        IExpr augmentedRank = evaluator.parseString("MatrixRank(" + augmented + ")");
        // Only an exact True counts as equal, so an undecided comparison is reported as no
        // solution. Example: coefficient rank 3 and augmented rank 4 end here.
        if (coefficientRank.equalTo(augmentedRank) != F.True) {
            return new FourVariableRoot(true, false);
        }
        // Example: ranks 3 and 3 are equal but below 4, so the system has infinitely many
        // solutions.
        if (evaluator.evaluateExpr(coefficientRank.less(F.num(SIZE))).isTrue()) {
            return new FourVariableRoot(false, true);
        }

        // Ranks 4 and 4 reach this point, so LinearSolve gives a list of four values; element 0 of
        // the IAST is its head, so the values sit at 1 to 4.
        org.matheclipse.core.interfaces.IAST fn = (org.matheclipse.core.interfaces.IAST) evaluator.evaluateInContext(
                F.LinearSolve(evaluator.parseString(coefficients), evaluator.parseString(constants.toString())), config);
        boolean isSymbolic = config.getCalculateType() == CalculateType.SYMBOLIC;
        EvaluateConfig decimalConfig = config.copy().setAngleUnit(AngleUnit.RADIAN);
        decimalConfig.setCalculateType(CalculateType.DECIMAL);

        Result[] roots = new Result[SIZE];
        for (int i = 0; i < SIZE; i++) {
            // The numeric value is always taken with decimal settings in radians, whatever the
            // caller's mode; isSymbolic records the caller's mode instead.
            IExpr decimal = evaluator.evaluateInContext(F.N(fn.get(i + 1)), decimalConfig);
            roots[i] = new PreCalculatedResult(FormulaUtils.fromMarkup(fn.get(i + 1)), FormulaUtils.fromMarkup(decimal), isSymbolic);
        }
        return new FourVariableRoot(roots[0], roots[1], roots[2], roots[3]);
    }

    @Override
    public Object solve(Matrix m, EvaluateConfig config) {
        return computeRoot(m, config);
    }
}
