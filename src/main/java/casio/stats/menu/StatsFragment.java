/*
 * Runs the statistics mode on top of the matrix editor fragment, keeping the chosen regression
 * type in statType. It saves and restores that type under "stat_mode", and adds it to every
 * evaluation config built by getAngleMode. Most key and menu handling branches on whether the stat
 * display returned by getRandomFile is editing the data table. While editing, keys act on the
 * table; otherwise rows go to the StatEvaluator singleton. applyStatType loads a fresh data table
 * from StatFactory whose column count depends on the type and a settings flag. The fit methods and
 * isHandled hand work to the StatPlotListener with a ResultCallback, and the popup menu is built
 * by StatsMenuBuilder and answered by StatsMenuListener.
 */
package casio.stats.menu;

import com.soltavik.tool.calc.colorful.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import casio.matrix.CalculatorView;
import casio.matrix.Presenter;
import casio.calc.display.DisplayMode;
import casio.matrix.ui2.MatrixDisplay;
import casio.matrix.ui2.MatrixDisplayHolder;
import casio.matrix.menu.MatrixEditorFragment;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.stat.display.StatEvaluator;
import casio.stat.display.StatEditListener;
import casio.stat.display.StatPlotListener;
import casio.stats.regression.RegressionType;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.ListResult;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.engine.task.TaskWithResult;
import casio.matrix.token.MatrixBaseToken;
import casio.calc.expr.stat.StatFactory;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.premium.PremiumActivity;

public class StatsFragment extends MatrixEditorFragment implements StatsView {

    /**
     * This is the default type until restoreInstance finds a saved one.
     */
    private RegressionType statType = RegressionType.SINGLE_VAR;

    /**
     * The editing check is made once, when the task is created, so a task built outside the editor
     * keeps using StatEvaluator even if editing starts before computeResult runs.
     */
    @Override
    protected TaskWithResult advanceCursor() {
        if (getRandomFile().isEditing()) {
            return super.advanceCursor();
        } else {
            // Outside the data editor, input is evaluated by the statistics evaluator
            return new TaskWithResult<Result>() {
                @Override
                public Result computeResult(Row row, EvaluateConfig evaluateConfig) {
                    return StatEvaluator.getInstance().evaluate(row, evaluateConfig);
                }
            };
        }
    }

    @Override
    public void onPreferenceKeyChanged(SharedPreferences sharedPreferences, String s) {
        super.onPreferenceKeyChanged(sharedPreferences, s);
        // Only reacts while editing, and only to keys ending with the angle-mode key, so a
        // prefixed preference name also matches; reapplying the current type rebuilds the data
        // table.
        if (getRandomFile().isEditing() && s.endsWith(((MatrixDisplayHolder) host).getString(R.string.setting_angle_mode_key, new Object[0]))) {
            applyStatType(statType);
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        // The base state is saved first; this only adds the type's enum name, for example
        // "SINGLE_VAR".
        super.saveInstance(bundle);
        // The key "stat_mode" must match restoreInstance, which parses it with valueOf.
        bundle.putString("stat_mode", statType.name());
    }

    /**
     * Adds nothing; the statistics entries come from StatsMenuBuilder when the menu key is
     * pressed.
     */
    @Override
    protected void inflateMenu(MenuInflater menuInflater, Menu menu) {
    }

    /**
     * Only stores the type; unlike applyStatType it leaves the display and data table untouched.
     */
    @Override
    public void setStatType(RegressionType statType) {
        this.statType = statType;
    }

    @Override
    public MatrixDisplayHolder getEditorHost() {
        return getStatView();
    }

    /**
     * Returns the current regression type, which StatsMenuBuilder and applyStatType read to choose
     * single- or paired-variable behaviour.
     */
    @Override
    public RegressionType canAutoCalc() {
        return statType;
    }

    /**
     * Starts with tokenBeforeCursor, the same first step as resetStats and each fit method, then
     * restores the display's selection.
     */
    @Override
    public void clearData() {
        tokenBeforeCursor();
        getRandomFile().restoreSelection();
    }

    @Override
    protected ModeItem createDisplayConfig() {
        return CalcMode.STAT;
    }

    /**
     * While editing with input present, clear is consumed here: editor mode is turned off and true
     * stops the base clear from running; in every other case the base behaviour applies.
     */
    @Override
    public boolean clearExpression() {
        if (getRandomFile().isEditing() && hasInput()) {
            tokenBeforeCursor();
            getRandomFile().setEditorMode(false);
            return true;
        }
        return super.clearExpression();
    }

    /**
     * While editing with input present, delete becomes resetStats, removing the selected row, and
     * true keeps the base deletion from also running.
     */
    @Override
    public boolean deleteToken() {
        if (getRandomFile().isEditing() && hasInput()) {
            resetStats();
            return true;
        }
        return super.deleteToken();
    }

    /**
     * Reached from the plot menu entry. A licensed user gets a plot request whose result is taken
     * as a ListResult and exported as "Regression.xml". An unlicensed user gets the upgrade
     * dialog, but only when the host activity is a PremiumActivity. True is returned in every
     * case.
     */
    @Override
    public boolean isHandled() {
        if (LicenseChecker.isLicensed(((MatrixDisplayHolder) host).getActivity())) {
            getStatView().onResidualUpdate(new ResultCallback<Result>() {

                @Override
                public void onResult(Result result) {
                    ((MatrixDisplay) display).reset();
                    // The entries of the list result become the exported document; the display is
                    // reset before export, as it is on error.
                    ListResult plotResult = (ListResult) result;
                    ((MatrixDisplayHolder) host).exportDocument(plotResult.getEntries(), "Regression.xml");
                }

                @Override
                public void onError(Exception e) {
                    ((MatrixDisplay) display).reset();
                    getStatView().handleException(e);
                }
            }, getAngleMode());
        } else {
            androidx.appcompat.app.AppCompatActivity activity = ((MatrixDisplayHolder) host).getActivity();
            // Any other activity type simply receives no dialog.
            if (activity instanceof PremiumActivity) {
                ((PremiumActivity) activity).showUpgradeDialog();
            }
        }
        return true;
    }

    /**
     * When the table is not being edited and the expression is empty, the type's enum name is
     * shown as one string token; for example an empty screen in paired mode shows that constant's
     * name.
     */
    @Override
    protected void refreshExpression() {
        super.refreshExpression();
        if (!getRandomFile().isEditing() && getExpression().isEmpty()) {
            getRandomFile().showWarning(new ChangeRequest(new Row(new Token[]{new StringToken(statType.name())})));
        }
    }

    /**
     * A bundle without "stat_mode" keeps the current type, SINGLE_VAR on a fresh fragment; valueOf
     * throws IllegalArgumentException for a saved name matching no constant.
     */
    @Override
    public void restoreInstance(Bundle bundle) {
        super.restoreInstance(bundle);
        if (!bundle.containsKey("stat_mode")) {
            return;
        }
        statType = RegressionType.valueOf(bundle.getString("stat_mode"));
    }

    /**
     * Stores the type, puts the display into editing mode and loads a new table sized to the type.
     * The column count is the number of variables plus one when the settings' isShowAxes flag is
     * on. Single-variable types get 1 or 2 columns, paired types 2 or 3. Example: a paired type
     * with the flag on and a 2-column token is resized to (dims[0], 3).
     */
    @Override
    public void applyStatType(RegressionType type) {
        setStatType(type);
        MatrixDisplay editor = getRandomFile();
        editor.setEditorMode(true);
        // Read after setStatType, so it reflects the type just passed in rather than the previous
        // one.
        boolean singleVar = canAutoCalc().isSingleVariable();
        boolean usingFrequencies = getStatView().getSettings().isShowAxes();
        MatrixBaseToken matrixToken;
        // A frequency column adds one column to the data table
        if (singleVar) {
            matrixToken = StatFactory.singleVarToken();
            // dims[1] is compared with the target column count; the resize keeps dims[0] and
            // changes only the columns, and is skipped when they already match.
            int[] dims = matrixToken.getDimensions();
            if (usingFrequencies) {
                if (dims[1] != 2) {
                    matrixToken.getMatrix().resize(dims[0], 2);
                }
            } else {
                if (dims[1] != 1) {
                    matrixToken.getMatrix().resize(dims[0], 1);
                }
            }

        } else {
            matrixToken = StatFactory.pairedVarToken();
            int[] dims = matrixToken.getDimensions();
            if (usingFrequencies) {
                if (dims[1] != 3) {
                    matrixToken.getMatrix().resize(dims[0], 3);
                }
            } else {
                if (dims[1] != 2) {
                    matrixToken.getMatrix().resize(dims[0], 2);
                }
            }

        }
        // The table is set before the display is disabled and switched to EVAL_RESULT, the same
        // end state the fit callbacks reach.
        editor.setMatrix(matrixToken);
        editor.setEnabled(false);
        setDisplayMode(DisplayMode.EVAL_RESULT);
    }

    @Override
    public Presenter getListener() {
        return getStatView();
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View view) {
        return new StatsMenuListener(this, view);
    }

    /**
     * While editing, the base clearing step is skipped entirely.
     */
    @Override
    protected void clearForEval() {
        if (getRandomFile().isEditing()) {
            return;
        }
        super.clearForEval();
    }

    /**
     * Every config built here carries statType; the fit methods and isHandled pass it to the plot
     * listener.
     */
    @Override
    public EvaluateConfig getAngleMode() {
        EvaluateConfig controller = super.getAngleMode();
        controller.setStatisticsType(statType);
        return controller;
    }

    @Override
    public CalculatorView getDisplay() {
        return getRandomFile();
    }

    /**
     * The base display is cast to StatEditListener; getDisplay and getMatrixDisplay return this
     * same object.
     */
    public StatEditListener getRandomFile() {
        return (StatEditListener) super.getDisplay();
    }

    /**
     * The base listener is cast to StatPlotListener; getListener and getEditorHost return this
     * same object, so StatsMenuListener reads strings from it either way.
     */
    public StatPlotListener getStatView() {
        return (StatPlotListener) super.getListener();
    }

    /**
     * Signals invalid input and returns false instead of handling the key.
     */
    @Override
    public boolean onUnsupportedKeyClick(View v) {
        showInvalidInput();
        return false;
    }

    /**
     * Builds a new popup on every press; any exception while building or showing it is printed and
     * swallowed, and false is returned either way.
     */
    @Override
    public boolean onStatMenuClick(View v) {
        try {
            new StatsMenuBuilder(this, (MatrixDisplayHolder) this.host).show(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The statistics menu key (menu_statistic), which the keyboard also presses on entering the
     * mode.
     */
    @Override
    public boolean isViewPressed(View view) {
        return onStatMenuClick(view);
    }

    @Override
    public boolean onMenuKeyClick(View view) {
        return onStatMenuClick(view);
    }

    @Override
    protected boolean showPopupMenu(View view) {
        // The file action's popup is suppressed while editing with input; every other view, or the
        // same view outside that state, goes to the base.
        if (view.getId() == R.id.action_file && getRandomFile().isEditing() && hasInput()) {
            return false;
        }
        return super.showPopupMenu(view);
    }

    @Override
    public MatrixDisplay getMatrixDisplay() {
        return getRandomFile();
    }

    /**
     * Deletes the selected row of the data table; deleteToken also routes here while editing.
     */
    @Override
    public void resetStats() {
        tokenBeforeCursor();
        getRandomFile().deleteSelectedRow();
    }

    /**
     * Asks onRegressionFit for a result with the current config. On success the display leaves
     * editing, switches to EVAL_RESULT, is disabled, shows the result through showWarning and is
     * reset. On error it is reset and the exception goes to handleException.
     */
    @Override
    public void fitLinearModel() {
        tokenBeforeCursor();
        getStatView().onRegressionFit(new ResultCallback<Result>() {
                            @Override
                            public void onResult(Result result) {
                                getRandomFile().setEditorMode(false);
                                setDisplayMode(DisplayMode.EVAL_RESULT);
                                ((MatrixDisplay) display).setEnabled(false);
                                ((MatrixDisplay) display).showWarning(result);
                                ((MatrixDisplay) display).reset();
                            }

                            @Override
                            public void onError(Exception e) {
                                ((MatrixDisplay) display).reset();
                                getStatView().handleException(e);
                            }
                        }, getAngleMode()
        );
    }

    /**
     * Same flow as fitLinearModel, but the request goes to onRegressionResult.
     */
    @Override
    public void fitQuadraticModel() {
        tokenBeforeCursor();
        getStatView().onRegressionResult(new ResultCallback<Result>() {
                            @Override
                            public void onResult(Result result) {
                                getRandomFile().setEditorMode(false);
                                setDisplayMode(DisplayMode.EVAL_RESULT);
                                ((MatrixDisplay) display).setEnabled(false);
                                ((MatrixDisplay) display).showWarning(result);
                                ((MatrixDisplay) display).reset();
                            }

                            @Override
                            public void onError(Exception e) {
                                ((MatrixDisplay) display).reset();
                                getStatView().handleException(e);
                            }
                        }
                , getAngleMode());
    }

    /**
     * Same flow as fitLinearModel, but the request goes to onCurveUpdate.
     */
    @Override
    public void fitExponentialModel() {
        tokenBeforeCursor();
        getStatView().onCurveUpdate(new ResultCallback<Result>() {
                            @Override
                            public void onResult(Result result) {
                                getRandomFile().setEditorMode(false);
                                setDisplayMode(DisplayMode.EVAL_RESULT);
                                ((MatrixDisplay) display).setEnabled(false);
                                ((MatrixDisplay) display).showWarning(result);
                                ((MatrixDisplay) display).reset();
                            }

                            @Override
                            public void onError(Exception e) {
                                ((MatrixDisplay) display).reset();
                                getStatView().handleException(e);
                            }
                        }
                , getAngleMode());
    }

    /** = moves on to the next entry: the next cell, or the next row of data. */
    @Override
    protected void leaveEntry() {
        ((MatrixDisplay) getDisplay()).moveToStart();
    }
}
