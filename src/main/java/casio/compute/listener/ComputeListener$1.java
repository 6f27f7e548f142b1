/*
 * Background task that turns a multi-part input into a vector. The row is split at its break
 * tokens, and each piece is fully evaluated with x, y and t declared as variables. The resulting
 * item rows become one vector, returned as a MatrixMapper result.
 */
package casio.compute.listener;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.MatrixMapper;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.expr.tokens.vector.VectorFactory;
import casio.calc.formula.ExpressionUtils;
import casio.matrix.array.Row;

import org.matheclipse.core.interfaces.IAST;

import java.util.ArrayList;
import java.util.Iterator;

class ComputeListener$1 implements TaskWithResult {
    final ComputeListener owner;

    ComputeListener$1(ComputeListener owner) {
        this.owner = owner;
    }

    public Result computeResult(Row row, EvaluateConfig config) {
        // The extra variables are added to a copy, not to the config the caller passed in.
        config = config.copy().addVariables("x", "y", "t");
        ArrayList parts = ExpressionUtils.splitAtBreaks(row);
        ArrayList values = new ArrayList();
        Iterator iterator = parts.iterator();

        while(iterator.hasNext()) {
            Row part = (Row)iterator.next();
            values.add(MathEvaluator.evaluateFully(part, config).getItems());
        }

        // No AST is attached, so the result carries only the vector.
        return new MatrixMapper(VectorFactory.createVector(values), (IAST)null);
    }

    @Override
    public Object compute(Row row, EvaluateConfig config) {
        return computeResult(row, config);
    }
}
