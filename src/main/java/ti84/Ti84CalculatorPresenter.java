/*
 * Presenter that shows error dialogs, opens the settings and programming screens, and exports
 * graph data. exportData prepares a separate evaluation config and passes it to startCalculation.
 * There a b$1 body builds the entries, and a b$2 callback resets the view and writes them to a
 * file. Error dialogs use b$3 for their OK button.
 */
package ti84;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import casio.matrix.DocumentView;
import casio.matrix.CalculatorPresenter;
import casio.config.AngleUnit;
import casio.config.Engine;
import casio.config.EvaluateConfig;
import casio.f.a.parser.InputException;
import casio.f.a.parser.error.TokenizedException;
import casio.engine.task.TaskBody;
import casio.engine.task.TaskCallback;
import casio.expr.tokens.variable.BaseExpression;
import casio.graph.util.Theme;
import casio.matrix.array.Row;
import casio.settings.AppSettings;
import casio.settings.MathSettings;
import casio.r.cursor.ExpressionEditor;
import ti84.data.GraphMode;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.ErrorReportConfig;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.programming.ProgrammingActivity;
import com.soltavik.tool.calc.colorful.settings.SettingsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

public class Ti84CalculatorPresenter extends CalculatorPresenter implements EditorModel {

    public Ti84CalculatorPresenter(AppCompatActivity activity, EditorView view, DocumentView documentView) {
        super(activity, view, documentView);
    }

    /**
     * Replaces the inherited handling without calling super. It logs in debug builds and lets the
     * history editor react to tokenized errors. It always shows an ERROR dialog whose OK button
     * only cancels it, and it reports only InputException instances.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void handleException(Exception e) {
        if (DebugLog.DEBUG && e != null) DebugLog.error("Ti84CalculatorPresenter", "handleExceptions: ", e);
        if (e instanceof TokenizedException) {
            ExpressionEditor history = view.getHistory();
            if (history != null) {
                history.getFailure();
                history.refresh();
            }
        }
        DialogUtils.show(activity, new AlertDialog.Builder(activity).setTitle("ERROR").setMessage(getErrorMessage(e)).setPositiveButton(R.string.ok, new b$3(this)).create());
        if (e instanceof InputException) {
            DebugLog.report(e, ErrorReportConfig.target);
        }
    }

    /**
     * Gets the config from ensureEvaluator before handing the row, body and callback to
     * runEvaluation.
     */
    public void startCalculation(Row list, TaskBody evaluator, TaskCallback callback) {
        EvaluateConfig config = ensureEvaluator();
        runEvaluation(list, evaluator, config, callback);
    }
    @Override
    public void openSettings() {

        // Logs an analytics event with an empty bundle, then opens settings at page 7 for a result
        // with request code 1001.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("calc_open_settings", bundle);
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("extra_page", 7);
        activity.startActivityForResult(intent, 1001);

    }

    @Override
    public void openProgramming() {
        ProgrammingActivity.start(null, activity);
    }

    @Override
    public void exportData() {

        GraphMode mode = getSettingsModel().getGraphMode();

        // Engine and angle unit are set on the object returned by copy(), not on getEvaluator()
        // itself.
        EvaluateConfig calcSession = getEvaluator().copy();
        calcSession.setEngine(Engine.JCM);
        calcSession.setAngleUnit(AngleUnit.RADIAN);

        BaseExpression variable;
        // Registers each domain variable name on that config, one at a time.
        Iterator<BaseExpression> iterator = mode.getDomain().iterator();
        while (iterator.hasNext()) {
            variable = iterator.next();
            calcSession.addVariables(new String[]{variable.getName()});
        }

        AppSettings host = getSettingsModel();
        // The cast needs the settings model to also implement MathSettings; otherwise it throws
        // ClassCastException.
        MathSettings calcView = (MathSettings) host;
        Theme calcModel = calcView.getColorScheme();

        // The row is empty; b$1 ignores it and builds entries from the values captured here.
        startCalculation(new Row(), new b$1(this, mode, calcModel, calcSession, host), new b$2(this));

    }
}
