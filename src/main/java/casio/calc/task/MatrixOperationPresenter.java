/*
 * Presenter that runs the matrix-mode solvers against the matrix the view returns from
 * updateModeLabel. Each ResultCallback method prepares the evaluator in complex mode and locks
 * input. It then wraps one solver call in a ViewResultFunction and runs it in a MatrixTask on
 * either the first row or the whole matrix. The callback receives the value or the error through
 * onPostExecute, on the main thread. computeWithInput instead wraps the matrix in a one-token row
 * and passes it to the inherited runEvaluation with a TaskCallback.
 */
package casio.calc.task;

import android.view.View;

import casio.matrix.CalculatorPresenter;
import casio.matrix.DocumentView;
import casio.modes.SolveInequalityItem;
import casio.calc.task.solver.EquationSolver;
import casio.matrix.rank.PolynomialInequalitySolver;
import casio.matrix.rank.SystemEquationsSolver;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskCallback;
import casio.engine.task.TaskWithResult;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.math.BigInteger;

public class MatrixOperationPresenter extends CalculatorPresenter implements MatrixTaskListener {
    private OutputStreamWriter streamWriter;
    protected FilterWriter writer;
    protected StrictMath mathUtil;

    public MatrixOperationPresenter(CalculatorActivity activity, MatrixInputListener view, DocumentView documentView) {
        super(activity, view, documentView);
    }

    // Prepares the evaluator and locks input before a background computation
    private void releaseEvaluation() {
        this.ensureEvaluator();
        // Complex mode is switched on for every solver run started through this method.
        this.evaluator.setComplexMode(true);
        this.getView().lockInput();
    }

    private BigInteger getBigInteger() {
        return null;
    }

    private Character getCharacter() {
        return null;
    }

    @Override
    public void computeWithInput(SolveInequalityItem equationItem, TaskCallback callback) {
        MatrixInputListener listener = (MatrixInputListener) this.getView();
        Row input = new Row(new Token[]{MatrixTokenFactory.wrap(listener.updateModeLabel())});

        this.runEvaluation(input, new TaskWithResult() {
            @Override
            public Result computeResult(Row row, EvaluateConfig evalConfig) {
                return PolynomialInequalitySolver.solveWithDomain(((MatrixBaseToken) row.get(0)).getMatrix().getRow(0), equationItem, MatrixOperationPresenter.this.evaluator);
            }

            @Override
            public Object compute(Row row, EvaluateConfig evalConfig) {
                return computeResult(row, evalConfig);
            }
        }, this.getEvaluator(), callback);
    }

    @Override
    public void evaluateAll(ResultCallback callback) {
        this.releaseEvaluation();
        MatrixInputListener listener = (MatrixInputListener) this.getView();
        Matrix matrix = listener.updateModeLabel();
        Row[] rows = matrix.getRow(0);
        ViewResultFunction function = new ViewResultFunction() {
            @Override
            public Object apply(Object o, View view) {
                return (new EquationSolver()).solve((Row[]) o, MatrixOperationPresenter.this.evaluator);
            }
        };
        (new MatrixTask(function, callback)).execute(new Row[][]{rows});
    }

    @Override
    public void handleException(Exception e) {
        super.handleException(e);
        this.getView().setText2(this.getErrorMessage(e));
    }

    @Override
    public void evaluateBatch(ResultCallback callback) {
        this.releaseEvaluation();
        MatrixInputListener listener = (MatrixInputListener) this.getView();
        Matrix matrix = listener.updateModeLabel();
        Row[] rows = matrix.getRow(0);
        ViewResultFunction function = new ViewResultFunction() {
            @Override
            public Object apply(Object o, View view) {
                return (new EquationSolver()).solveBatch((Row[]) o, MatrixOperationPresenter.this.evaluator);
            }
        };
        (new MatrixTask(function, callback)).execute(new Row[][]{rows});
    }

    @Override
    public void computeDeterminant(ResultCallback callback) {
        this.releaseEvaluation();
        MatrixInputListener listener = (MatrixInputListener) this.getView();
        Matrix matrix = listener.updateModeLabel();
        ViewResultFunction function = new ViewResultFunction() {
            @Override
            public Object apply(Object o, View view) {
                // evaluator is read on the background thread, after releaseEvaluation has prepared
                // it.
                return SystemEquationsSolver.solveMatrixSystem((Matrix) o, MatrixOperationPresenter.this.evaluator);
            }
        };
        (new MatrixTask(function, callback)).execute(new Matrix[]{matrix});
    }

    @Override
    public void computeInverse(ResultCallback callback) {
        this.releaseEvaluation();
        MatrixInputListener listener = (MatrixInputListener) this.getView();
        Matrix matrix = listener.updateModeLabel();
        ViewResultFunction function = new ViewResultFunction() {
            @Override
            public Object apply(Object o, View view) {
                return SystemEquationsSolver.solveByRank((Matrix) o, MatrixOperationPresenter.this.evaluator);
            }
        };
        (new MatrixTask(function, callback)).execute(new Matrix[]{matrix});
    }

    @Override
    public void computeTranspose(ResultCallback callback) {
        this.releaseEvaluation();
        MatrixInputListener listener = (MatrixInputListener) this.getView();
        Matrix matrix = listener.updateModeLabel();
        ViewResultFunction function = new ViewResultFunction() {
            @Override
            public Object apply(Object o, View view) {
                return SystemEquationsSolver.solveByElimination((Matrix) o, MatrixOperationPresenter.this.evaluator);
            }
        };
        (new MatrixTask(function, callback)).execute(new Matrix[]{matrix});
    }
}
