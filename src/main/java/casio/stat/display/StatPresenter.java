/*
 * Presenter for the stat screen that routes each request to a task run on the shared StatEvaluator
 * through runEvaluation. Typed expressions go to StatFunctionAction unless the view is in edit
 * mode, where the base presenter handles them instead. Each of the four listener callbacks starts
 * one table or plot task with an empty row, since those tasks ignore the row.
 */
package casio.stat.display;

import casio.config.EvaluateConfig;
import casio.engine.task.ResultCallback;
import casio.matrix.array.Row;
import casio.matrix.CalculatorPresenter;
import casio.matrix.CalculatorView;
import casio.matrix.DocumentView;
import casio.matrix.ui2.MatrixDisplay;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import java.io.FileInputStream;

public class StatPresenter extends CalculatorPresenter implements StatPlotListener {

    public IllegalAccessError primaryError;
    public VerifyError secondaryError;
    private FileInputStream dataStream;
    private Iterable dataRows;

    public StatPresenter(CalculatorActivity context, StatEditListener display, DocumentView documentView) {
        super(context, display, documentView);
    }

    @Override
    public CalculatorView getView() {
        return releaseEvaluation();
    }

    @Override
    public void evaluateInContext(Row row, ResultCallback callback, EvaluateConfig evaluateConfig) {
        StatEditListener edit = releaseEvaluation();
        if (edit.isEditing()) {
            super.evaluateInContext(row, callback, evaluateConfig);
            return;
        }
        runEvaluation(row, new StatFunctionAction(this), evaluateConfig, callback);
    }

    @Override
    public void onRegressionFit(ResultCallback callback, EvaluateConfig config) {
        // Fit gives the one-variable table, result the paired table, curve update the regression
        // coefficients and residual update the plot data.
        StatDataAction action = new StatDataAction(this);
        runEvaluation(new Row(), action, config, callback);
    }

    @Override
    public void handleException(Exception e) {
        // Base handling runs first, then the error text is shown on the view's second text line.
        super.handleException(e);
        StatEditListener des = releaseEvaluation();
        String errorMessage = getErrorMessage(e);
        des.setText2(errorMessage);
    }

    @Override
    public void onRegressionResult(ResultCallback callback, EvaluateConfig config) {
        StatSummaryAction action = new StatSummaryAction(this);
        runEvaluation(new Row(), action, config, callback);
    }

    @Override
    public void onCurveUpdate(ResultCallback callback, EvaluateConfig config) {
        StatTableAction action = new StatTableAction(this);
        runEvaluation(new Row(), action, config, callback);
    }

    @Override
    public void onResidualUpdate(ResultCallback callback, EvaluateConfig config) {
        StatPlotAction action = new StatPlotAction(this);
        runEvaluation(new Row(), action, config, callback);
    }

    @Override
    public MatrixDisplay getDisplay() {
        StatEditListener display = releaseEvaluation();
        return display;
    }

    /**
     * Both getView and getDisplay go through this cast, so the view given to the base presenter
     * must implement StatEditListener or a ClassCastException is thrown.
     */
    public StatEditListener releaseEvaluation() {
        return (StatEditListener) super.getView();
    }
}
