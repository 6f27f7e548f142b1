/*
 * Converts the row to the engine's matrix text, wraps it in a MatrixRank call and evaluates that
 * string. The row is then paired with the expression the engine returned.
 */
package casio.matrix.solver.rank;

import org.matheclipse.core.interfaces.IExpr;

import casio.calc.engine.MathEvaluator;
import casio.calc.engine.result.ResultFactory;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.f.a.lists.ElementConverter;
import casio.matrix.array.Row;

/**
 * Computes the rank of the matrix written in a row, with the engine's MatrixRank.
 */
public class RankEvaluator {

    /**
     * @return the input row with its rank as the shown value
     */
    public Result computeRank(Row row, EvaluateConfig config) {
        String matrix = ElementConverter.toNode(row, config).format(config);
        // The rank arrives as an engine expression, not an int, and is handed to ResultFactory as
        // it is.
        IExpr rank = MathEvaluator.getInstance().evaluateString("MatrixRank(" + matrix + ")");
        return ResultFactory.toResult(row, rank);
    }
}
