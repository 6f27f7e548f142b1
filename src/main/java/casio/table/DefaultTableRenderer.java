/*
 * Presenter that turns the table view's current input into a computed table. render reads the
 * TableInput from the attached TableCallback view and hands runEvaluation a task that builds the
 * table through TableData.create. The result is passed on to the caller's ResultCallback. The
 * evaluator inherited from CalculatorPresenter serves as the EvaluateConfig for that build.
 */
package casio.table;

import casio.matrix.CalculatorPresenter;
import casio.matrix.DocumentView;
import casio.ui.table.model.TableInput;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import java.io.IOException;
import java.nio.ShortBuffer;

public class DefaultTableRenderer extends CalculatorPresenter implements TableRenderer {

    public DefaultTableRenderer(CalculatorActivity mContext, TableCallback view, DocumentView documentView) {
        super(mContext, view, documentView);
    }

    private IllegalAccessException createAccessError() {
        return null;
    }

    private ShortBuffer getShortBuffer() {
        return null;
    }

    @Override
    public void render(final ResultCallback callback) {
        // The cast depends on the presenter having been built with a TableCallback view, which the
        // constructor's parameter type ensures. The input is fetched here, before the task runs,
        // and the task captures this reference.
        final TableCallback tableView = (TableCallback) getView();
        final TableInput input = tableView.getTableState();
        runEvaluation(new Row(), new TaskWithResult<Result>() {
            @Override
            public Result computeResult(Row o, EvaluateConfig config) {
                // Builds the table with the presenter's evaluator as config; the task's own config
                // parameter is ignored.
                return TableData.create(input, evaluator);
            }
        }, evaluator, callback);
    }

    public AssertionError releaseEvaluation() {
        return null;
    }

    public IOException getIoError() {
        return null;
    }
}
