/*
 * Operations the calculator screen's views and dialogs call on their presenter. They cover
 * evaluating rows in the background with result or task callbacks, turning exceptions into display
 * text and loading or exporting expressions. They also cover opening dialogs, settings, documents
 * and the unit converter, and translating hardware keys into button presses. CalculatorPresenter
 * implements it and registers itself with both CalculatorView and DocumentView. Evaluations share
 * one running task, so starting a new one cancels the previous one. getEvaluator returns a config
 * built from current settings.
 */
package casio.matrix;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import casio.config.EvaluateConfig;
import casio.engine.matrix.ListedResult;
import casio.engine.task.ResultCallback;
import casio.engine.task.TaskBody;
import casio.engine.task.TaskCallback;
import casio.matrix.array.Row;
import casio.modes.ModeItem;
import casio.settings.SettingsStore;

import java.util.List;

public interface Presenter {
    void reset();

    String getString(int resId, Object... args);

    void showFragment(DialogFragment dialog);

    void attachView(CalculatorView view);

    void showModeItem(ModeItem item);

    void handleResult(Row r);

    /**
     * Runs any TaskBody with the current config; evaluate and evaluateForResult are built on the
     * same path.
     */
    void evaluateWithCallbacks(Row parsed, TaskBody task,
                               TaskCallback callback);

    void evaluate(Row input, ResultCallback callback);

    /**
     * Like evaluate, but uses the caller's config instead of one built from current settings.
     */
    void evaluateInContext(Row tokens, ResultCallback callback,
                           EvaluateConfig evaluator);

    void showMathJax(ListedResult callback);

    void openConstant(ResultCallback callback);

    void openActivity(Class actClass);

    void handleException(Exception e);

    void loadExpression(String latex, String viewType);

    /**
     * export a document to {@link GraphActivity}
     */
    void exportDocument(List expr, String name);

    void showListDialog(String[] expList, ResultCallback title, View view);

    /**
     * Only reports whether a shortcut exists; handleKeyInput also presses the mapped buttons.
     */
    boolean handleKeyCode(int keyCode, KeyEvent event);

    EvaluateConfig getEvaluator();

    SettingsStore getSettings();

    void openSettings();

    void openUnitConverter();

    boolean isEditing();

    AppCompatActivity getActivity();

    DocumentView getDocumentView();

    CalculatorView getView();

    String[] getStringArray2(int id);

    /**
     * Must accept null, which yields a generic math error message.
     */
    String getErrorMessage(Exception e);

    void showDecimalFormat(Row merge);

    void evaluateForResult(Row expr, ResultCallback callback);

    void openDocuments();

    void openConstantDialog(ResultCallback resultCallback);

    boolean handleKeyInput(int keyCode, KeyEvent event);
}
