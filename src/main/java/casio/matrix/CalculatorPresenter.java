/*
 * Presenter for the calculator screen that ties a CalculatorView (the display) and a DocumentView
 * (the keyboard and document pane) to the host activity. Evaluations go through runEvaluation,
 * which cancels the previous DelayedEvaluator, locks input and starts a new one with a TaskBody
 * and the current EvaluateConfig. The result or error is passed to the caller's callback. The
 * presenter also maps exceptions to display messages, parses loaded expressions, and opens dialogs
 * and activities. The evaluator field is rebuilt from the activity on each ensureEvaluator call,
 * so evaluations use the settings current at call time.
 */
package casio.matrix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ListedResult;
import casio.calc.engine.matrix.MatrixUtils;
import casio.engine.matrix.Result;
import casio.f.a.parser.ErrorFactory;
import casio.f.a.parser.InputException;
import casio.f.a.parser.MemoryException;
import casio.f.a.parser.ReaderException;
import casio.f.a.parser.error.BracketException;
import casio.f.a.parser.error.EmptyPositionException;
import casio.f.a.parser.error.TokenException;
import casio.f.a.parser.error.TokenizedException;
import casio.f.a.parser.error.ValidationException;
import casio.f.a.parser.error.VariableException;
import casio.engine.task.AbstractEvaluator;
import casio.engine.task.DelayedEvaluator;
import casio.engine.task.ResultCallback;
import casio.engine.task.TaskBody;
import casio.engine.task.TaskCallback;
import casio.engine.task.TaskWithResult;
import casio.expr.tokens.NumberToken;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.calc.formula.FormulaUtils;
import casio.errors.CodedException;
import casio.errors.ErrorMessages;
import casio.matrix.array.Row;
import casio.dialogs.DialogOwner;
import casio.graph.GraphDocumentWriter;
import casio.graph.GraphFragment2;
import casio.converter.ui.ConstantsDialog;
import casio.converter.ui.UnitListDialog;
import casio.keyboard.KeyboardPresenter;
import casio.b.f.f.keyboard.KeyShortcutMap;
import casio.modes.ModeItem;
import casio.matrix.solver.rank.RankEvaluator;
import casio.matrix.ui.DecimalFormatDialog;
import casio.matrix.ui.MathJaxFragment;
import casio.settings.AppSettings;
import casio.settings.SettingsStore;
import casio.r.cursor.ExpressionEditor;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.ErrorTags;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.conversion.UnitConverterActivity;
import com.soltavik.tool.calc.colorful.document.DocumentActivity;
import com.soltavik.tool.calc.colorful.graph.GraphActivity;
import com.soltavik.tool.calc.colorful.main.ExpressionFragmentListener;
import com.soltavik.tool.calc.colorful.settings.SettingsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.parser.latex.LatexParser;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class CalculatorPresenter implements Presenter {
    /**
     * Host activity, used for string resources, the fragment manager for dialogs, analytics and
     * starting other activities.
     */
    protected final AppCompatActivity activity;
    private final DocumentView documentView;
    private final AppSettings settingsModel;
    private final static String TAG = "CalculatorPresenter";
    /**
     * Holds the config built by the latest ensureEvaluator or reset call, and is overwritten on
     * each of those calls.
     */
    public EvaluateConfig evaluator;
    protected CalculatorView view;
    /**
     * Last evaluator started by runEvaluation, kept so it can be cancelled before the next one
     * starts.
     */
    private AbstractEvaluator currentEvaluation;

    public CalculatorPresenter(AppCompatActivity activity,
                               CalculatorView view,
                               DocumentView documentView) {
        this.activity = activity;
        this.view = view;
        this.documentView = documentView;
        this.settingsModel = AppSettings.create(activity);

        // The config is built before either view receives this presenter, so the evaluator field
        // is set before any view can call back.
        ensureEvaluator();
        view.setPresenter(this);
        documentView.setPresenter(this);
    }

    /**
     * The reference is not cleared after cancelling, so later calls cancel the same object again
     * until runEvaluation replaces it.
     */
    private void releaseEvaluation() {
        if (currentEvaluation != null) {
            currentEvaluation.cancel();
        }
    }

    @Override
    public CalculatorView getView() {
        return view;
    }

    @Override
    public String getString(int resId, Object... args) {
        return activity.getString(resId, args);
    }

    @Override
    public void showFragment(DialogFragment dialog) {
        // The dialog's class name is used as the fragment tag, so dialogs of the same type share
        // one tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void attachView(CalculatorView view) {
        // Replaces the display view and registers this presenter with both the new view and the
        // document view again.
        this.view = view;
        this.view.setPresenter(this);
        documentView.setPresenter(this);
    }

    @Override
    public void showModeItem(ModeItem item) {
        // The mode change is forwarded, with true as the second argument, only when the host
        // implements ExpressionFragmentListener; otherwise the call does nothing.
        if (activity instanceof ExpressionFragmentListener) {
            ExpressionFragmentListener activity = (ExpressionFragmentListener) this.activity;
            activity.onOptionChanged(item, true);
        }
    }


    @Override
    public void handleResult(Row r) {
        // Shows the row, puts the cursor after its last element (a row of 5 elements gives
        // position 5), and copies the row into the document view. Only then is the current
        // document cleared, if there is one.
        getView().showExpression(r);
        getView().setCursor(r.size());
        getDocumentView().setExpressions(r);
        if (getDocumentView().getCurrentDocument() != null) {
            getDocumentView().getCurrentDocument().clearAll();
        }
    }

    /**
     * Cancels the running evaluation, locks the input and starts the given task.
     */
    protected void runEvaluation(Row parsed,
                                 TaskBody task,
                                 EvaluateConfig config,
                                 TaskCallback callback) {
        // Order matters: the old evaluation is cancelled and input locked before the new evaluator
        // is created and given the parsed row.
        releaseEvaluation();
        view.lockInput();
        currentEvaluation = new DelayedEvaluator(this, config, task, callback);
        currentEvaluation.evaluate(parsed);
    }

    @Override
    public void evaluateWithCallbacks(Row parsed, TaskBody task, TaskCallback callback) {
        // ensureEvaluator builds a fresh config here, so each evaluation reflects the current
        // settings rather than a cached config.
        runEvaluation(parsed, task, ensureEvaluator(), callback);
    }

    @Override
    public void evaluate(Row input, ResultCallback callback) {
        evaluateInContext(input, callback, ensureEvaluator());
    }

    @Override
    public void evaluateInContext(Row tokens,
                                  final ResultCallback callback,
                                  EvaluateConfig evaluator) {
        // The task runs MathEvaluator.evaluateFully; compute delegates to computeResult, so both
        // entry points give the same Result.
        runEvaluation(tokens,
                new TaskWithResult() {
                    @Override
                    public Result computeResult(Row row, EvaluateConfig config) {
                        return MathEvaluator.evaluateFully(row, config);
                    }

                    @Override
                    public Object compute(Row row, EvaluateConfig config) {
                        return computeResult(row, config);
                    }
                },
                evaluator,
                callback);
    }

    @Override
    public void showMathJax(ListedResult callback) {
        MathJaxFragment mathJaxMessage = MathJaxFragment.newInstance(callback);
        mathJaxMessage.show(activity.getSupportFragmentManager(), "MathJaxFragment");
    }

    @Override
    public void openConstant(ResultCallback callback) {
        ConstantsDialog constFragment = ConstantsDialog.newInstance(callback);
        // The analytics event is logged before the dialog is shown.
        FirebaseAnalytics.getInstance(activity).logEvent("open_constant", new Bundle());
        showFragment(constFragment);
    }

    @Override
    public void openActivity(Class actClass) {
        // Only DocumentActivity and UnitConverterActivity log an analytics event; any other class
        // is launched without one, always with request code 0. An ActivityNotFoundException is
        // printed and leaves the screen unchanged.
        try {
            if (actClass.equals(DocumentActivity.class)) {
                FirebaseAnalytics.getInstance(activity).logEvent("open_document", new Bundle());
            } else if (actClass.equals(UnitConverterActivity.class)) {
                FirebaseAnalytics.getInstance(activity).logEvent("open_unit_converter", new Bundle());
            }
            Intent intent = new Intent(activity, actClass);
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleException(Exception e) {
        // Logs only when debug logging is on and the exception is non-null.
        if (DebugLog.enabled && e != null) DebugLog.log(TAG, "handleExceptions: ", e);

        // For a TokenizedException the view's history editor, if present, is cancelled and then
        // reset before the message is shown.
        if (e instanceof TokenizedException) {
            ExpressionEditor history = view.getHistory();
            if (history != null) {
                history.cancel();
                history.reset();
            }
        }
        // The message becomes a single-token row. A null exception is accepted and ends in the
        // math_error string.
        view.displayExpression(new Row(new Token[]{new StringToken(getErrorMessage(e))}));

        // Only InputException instances are reported, under the general error tag.
        if (e instanceof InputException) {
            DebugLog.report(e, ErrorTags.GENERAL);
        }
    }

    @Override
    public void loadExpression(String latex, String viewType) {
        try {
            Row expressions;
            // viewType is matched case-insensitively: "latex" uses LatexParser, "JSON" uses
            // FormulaUtils.parseExpression, and any other value or null uses FormulaUtils.parse. A
            // parse failure is printed before either view is updated, so both keep their content.
            if (viewType != null) {
                if (viewType.equalsIgnoreCase("LaTeX")) {
                    expressions = new LatexParser().parse(latex);
                } else if (viewType.equalsIgnoreCase("JSON")) {
                    expressions = FormulaUtils.parseExpression(latex);
                } else {
                    expressions = FormulaUtils.parse(latex);
                }
            } else {
                expressions = FormulaUtils.parse(latex);
            }
            getDocumentView().setExpressions(expressions);
            getView().showExpression(expressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * export a document to {@link GraphActivity}
     */
    @Override
    public void exportDocument(List expr, String name) {
        // Writes expr to the file that GraphFragment2 resolves for name and passes its absolute
        // path under a fixed extra key. If resolving or writing throws, the exception is printed
        // and GraphActivity is not started.
        Intent intent = new Intent(activity, GraphActivity.class);
        try {
            File file = GraphFragment2.resolveFile(activity, name);
            GraphDocumentWriter writer = new GraphDocumentWriter();
            writer.writeFile(expr, file);
            intent.putExtra("casio.graph.v2.ytivitcAhparG_wTlnidaZQaZkQsLLKZZPpOvhfDLFZs.KEY_DOCUMENT_FILE",
                    file.getAbsolutePath());
            activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showListDialog(String[] expList, ResultCallback title, View view) {
        // Arrays.asList gives a fixed-size list view backed by expList.
        List<String> list = Arrays.asList(expList);
        DialogOwner dialog = DialogOwner.create(list, title);
        DialogUtils.show(getActivity(), dialog, view);
    }

    @Override
    public boolean handleKeyCode(int keyCode, KeyEvent event) {
        // Only reports whether the key maps to a shortcut; unlike handleKeyInput, it presses no
        // buttons.
        int[] selectedIndex = KeyShortcutMap.create().mapKey(keyCode, event);
        return selectedIndex != null;
    }

    /**
     * Checks an equality typed in the input: presses the keyboard's = key, which evaluates "a=b"
     * as a comparison and shows whether both sides are equal.
     */
    public void checkEqual() {
        // Simulates a press of the equals button through the document view's selectIndex.
        getDocumentView().selectIndex(R.id.btn_equals);
    }

    @Override
    public String[] getStringArray2(int id) {
        return activity.getResources().getStringArray(id);
    }

    @Override
    public DocumentView getDocumentView() {
        return documentView;
    }

    @Override
    public String getErrorMessage(Exception e) {
        StringBuilder builder;
        // The instanceof checks run in order and the first match wins. A null exception fails
        // every instanceof test and reaches the e == null branch. The final branch appends the
        // message directly after the error string, with no separator added.
        if (e instanceof ErrorFactory) {
            builder = new StringBuilder();
            return builder.append(activity.getString(R.string.problem)).
                    append(": ").
                    append(e.getMessage()).
                    toString();
        } else if (e instanceof ValidationException) {
            return activity.getString(R.string.has_error);
        } else if (e instanceof EmptyPositionException) {
            return activity.getString(R.string.empty_bracket);
        } else if (e instanceof BracketException) {
            return activity.getString(R.string.error_incorrect_brackets);
        } else if (e instanceof TokenException) {
            return activity.getString(R.string.expression_error);
        } else if (e instanceof VariableException) {
            return "Variable ERROR";
        } else if (e instanceof TokenizedException) {
            return activity.getString(R.string.has_error);
        } else if (e instanceof CodedException) {
            return ErrorMessages.getErrorMessage(((CodedException) e), activity);
        } else if (e instanceof ReaderException) {
            return activity.getString(R.string.syntax_error);
        } else if (e instanceof MemoryException) {
            return "Overflow memory error.";
        } else if (e == null) {
            return activity.getString(R.string.math_error);
        } else {
            builder = new StringBuilder();
            return builder.append(activity.getString(R.string.error)).
                    append(e.getMessage()).
                    toString();
        }
    }

    @Override
    public void showDecimalFormat(Row expressions) {
        // Sample value shown when the input is null or not a number row. Otherwise the first
        // element is cast to NumberToken, which relies on isNumberRow having checked it.
        NumberToken defaultValue = new NumberToken(1231.1234567891124D);
        if (expressions != null && MatrixUtils.isNumberRow(expressions)) {
            defaultValue = (NumberToken) expressions.get(0);
        }
        DecimalFormatDialog dialog = DecimalFormatDialog.newInstance(defaultValue);
        dialog.show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
    }

    @Override
    public void evaluateForResult(Row parsed, ResultCallback callback) {
        // Computes a rank with RankEvaluator instead of a full evaluation, but runs through the
        // same cancel-lock-start path as other evaluations.
        TaskBody task = new TaskWithResult() {
            @Override
            public Result computeResult(Row row, EvaluateConfig config) {
                return new RankEvaluator().computeRank(row, config);
            }

            @Override
            public Object compute(Row row, EvaluateConfig config) {
                return computeResult(row, config);
            }
        };
        evaluateWithCallbacks(parsed, task, callback);
    }

    @Override
    public void openConstantDialog(ResultCallback resultCallback) {
        // The current document's expression is passed only when it exists and is non-empty;
        // otherwise the dialog receives null.
        KeyboardPresenter currentDocument = getDocumentView().getCurrentDocument();
        Row expressions = null;
        if (currentDocument != null) {
            Row document = currentDocument.getExpression();
            if (!document.isEmpty()) {
                expressions = document;
            }
        }
        UnitListDialog converter = UnitListDialog.newInstance(resultCallback, expressions);
        showFragment(converter);
    }

    @Override
    public boolean handleKeyInput(int keyCode, KeyEvent event) {
        DocumentView doc = getDocumentView();
        // Each mapped index is pressed in array order, and true is returned so the key event
        // counts as handled. When there is no mapping, false lets the event pass on.
        int[] selectedIndex = KeyShortcutMap.create().mapKey(keyCode, event);
        if (selectedIndex != null) {
            for (int index : selectedIndex) {
                doc.selectIndex(index);
            }
            return true;
        }
        return false;
    }

    @Override
    public EvaluateConfig getEvaluator() {
        return ensureEvaluator();
    }


    /**
     * Every call builds a new config from the activity and stores it, so callers never get a stale
     * cached one.
     */
    protected EvaluateConfig ensureEvaluator() {
        evaluator = EvaluateConfig.createFromContext(activity);
        return evaluator;
    }

    public SettingsStore getSettings() {
        return getSettingsModel();
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(activity, SettingsActivity.class);
        FirebaseAnalytics.getInstance(activity).logEvent("calc_open_settings", new Bundle());
        // Request code 1001 separates the settings result from activities started with code 0.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void reset() {
        // Rebuilds the config, then refreshes the display and clears the document view.
        evaluator = EvaluateConfig.createFromContext(activity);
        view.refresh();
        documentView.clearAll();
    }

    @Override
    public void openUnitConverter() {
        KeyboardPresenter currentDoc = getDocumentView().getCurrentDocument();
        if (currentDoc != null) {
            Row document = currentDoc.getExpression();
            if (!document.isEmpty()) {
                // The static initialExpression is set only when a current document has a non-empty
                // expression; otherwise any earlier value stays in place when the converter opens.
                UnitConverterActivity.initialExpression = document.simplified();
            }
        }
        openActivity(UnitConverterActivity.class);
    }

    @Override
    public void openDocuments() {
        openActivity(DocumentActivity.class);
    }

    @Override
    public boolean isEditing() {
        // Editing state comes entirely from the document view.
        return documentView.isEditable();
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    public AppSettings getSettingsModel() {
        return settingsModel;
    }

}
