/*
 * Gives static entry points for solving systems of equations held in matrices. Two-, three- and
 * four-variable roots are delegated to MatrixRankCalculator, MatrixRankSolver and
 * FourVariableSolver, each created fresh per call. solveSystem takes another route: it collects
 * every valid variable token from a parsed matrix token and sorts them. It then registers the
 * variable names on a config copy, builds a token row of the form Solve(equations, {variables}),
 * and hands that row to MathEvaluator.evaluateFully.
 */
package casio.matrix.rank;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.tokens.vector.VectorExpr;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.solver.result.FourVariableRoot;
import casio.solver.result.ThreeVariableRoot;
import casio.solver.result.TwoVariableRoot;
import com.soltavik.common.debug.DebugLog;

public class SystemEquationsSolver {
    private static final String TAG = "SystemEquationsSolver";
    public Integer index;

    private UnknownError createError() {
        return null;
    }

    /**
     * @param m      matrix contains coeffcient matrix and result matrix of the equations
     * @param config evaluation settings
     * @return two variable root
     */
    public static TwoVariableRoot solveMatrixSystem(Matrix m, EvaluateConfig config) {
        // A new calculator is built per call, so no result or state is shared between calls.
        return new MatrixRankCalculator().computeRankResult(m, config);
    }


    public static Result solveSystem(MatrixBaseToken token, EvaluateConfig config) {

        // The TreeSet removes duplicates, so a variable used in several cells appears once, and it
        // keeps the variables in the set's sort order.
        TreeSet variables = new TreeSet();
        collectVariables(token, variables);
        // Variable names are added to a copy, and only that copy is passed to evaluateFully below.
        EvaluateConfig copy = config.copy();
        for (Iterator iterator = variables.iterator(); iterator.hasNext(); ) {
            BaseExpression variable = (BaseExpression) iterator.next();
            copy.addVariables(new String[]{variable.getName()});
        }
        // The size is read before the loop because pollFirst removes elements, so the set shrinks
        // to empty as temps is filled.
        int size = variables.size();
        Row[] temps = new Row[size];
        for (int i = 0; i < size; i++) {
            // pollFirst hands back the smallest remaining element each time. The vector therefore
            // lists variables in ascending order, e.g. {y, x} becomes [x, y].
            temps[i] = Row.of(variables.pollFirst());
        }

        // The variables form a single-row vector, used as the second argument of Solve.
        VectorExpr vector = VectorFactory.createVector(new Row[][]{temps});

        Row result = new Row();
        // Token sequence: the solve function, an opening parenthesis, the matrix flattened to
        // tokens, a term separator, the variable vector, then the closing parenthesis.
        result.append(FunctionFactory.createSolve())
                .append(BracketFactory.parenthesesOpen())
                .append(token.flatten())
                .append(Tokens.newTermSeparator())
                .append(vector)
                .append(BracketFactory.parenthesesClose());

        Result iResult = MathEvaluator.evaluateFully(result, copy);
        if (DebugLog.enabled) DebugLog.log(TAG, "iResult = " + iResult);
        return iResult;
    }

    /**
     * Collect variables from parsed matrix token.
     */
    static void collectVariables(MatrixBaseToken token, Set variables) {
        // Every cell of the matrix is scanned. Only tokens that are BaseExpression instances and
        // pass ArgumentFactory.isValidArgument are added; other tokens are skipped.
        Matrix m = token.getMatrix();
        for (int row = 0; row < m.getRows(); row++) {
            for (int col = 0; col < m.getCols(); col++) {
                Row array = m.get(row, col);
                for (Token t : array) {
                    if (!(t instanceof BaseExpression)) continue;
                    BaseExpression variable = (BaseExpression) t;
                    if (!ArgumentFactory.isValidArgument(variable)) continue;
                    variables.add(variable);
                }
            }
        }
    }

    /**
     * @param m      matrix contains coeffcient matrix and result matrix of the equations
     * @param config evaluation settings
     * @return three variable root
     */
    public static ThreeVariableRoot solveByRank(Matrix m, EvaluateConfig config) {
        // The 3x4 matrix goes to a new MatrixRankSolver, which applies the rank test and then
        // LinearSolve.
        return new MatrixRankSolver().computeRankSolution(m, config);
    }

    /**
     * @param m      matrix contains coeffcient matrix and result matrix of the equations
     * @param config evaluation settings
     * @return four variable root
     */
    public static FourVariableRoot solveByElimination(Matrix m, EvaluateConfig config) {
        // A new FourVariableSolver is created for each call.
        return new FourVariableSolver().computeRoot(m, config);
    }
}
