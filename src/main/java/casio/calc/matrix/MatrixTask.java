/*
 * Restricts a resource calculation to square matrices. execute first asks
 * MatrixCalculator.isValidMatrix and only then delegates to ResourceCalculationTask, so other
 * input adds no result. Both constructors hand their arguments straight to the parent.
 */
package casio.calc.matrix;

import android.content.Context;

import casio.calc.result.ResourceCalculationTask;
import casio.calc.result.ResultCollector;
import casio.config.EvaluateConfig;
import casio.function.node.FunctionNode;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import org.matheclipse.core.interfaces.IExpr;

class MatrixTask extends ResourceCalculationTask {

    protected ClassNotFoundException primaryError;

    protected IllegalMonitorStateException secondaryError;

    private ArrayIndexOutOfBoundsException tertiaryError;

    MatrixTask(int taskId, FunctionNode function) {
        super(taskId, function);
    }

    MatrixTask(int taskId, FunctionNode function, Token[] tokens) {
        super(taskId, function, tokens);
    }

    private StringIndexOutOfBoundsException createError() {

        return null;
    }

    @Override
    public void execute(Row variableContext, String functionName, EvaluateConfig varOptions, IExpr originalArgs,
                        ResultCollector resultCollector, Context context) {
        try {
            // Non-square or non-matrix input returns quietly, leaving the collector untouched.
            if (!MatrixCalculator.isValidMatrix(originalArgs)) {
                return;
            }
            super.execute(variableContext, functionName, varOptions, originalArgs, resultCollector, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
