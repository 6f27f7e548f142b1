/*
 * Key handler for the compute mode: it edits the token row in expression and sends it to the host
 * presenter for evaluation, and results come back through the numbered callback classes. Equals
 * goes through addTokens, which evaluates the whole row or, when the row has block breaks, one
 * statement per call via pendingIterator. hasSelection first gathers the variables the row uses
 * and, if there are any, sets evaluating and swaps in a ComputeSetValueListener that asks for each
 * value. After an edit, refreshExpression resets that chain and may start a delayed
 * auto-evaluation through startEvaluation; tokenBeforeCursor cancels that evaluation at the start
 * of most actions. Other keys switch the last result between exact, decimal, mixed-fraction and
 * degree-minute-second forms, or insert DMS markers.
 */
package casio.compute.listener;

import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import casio.matrix.CalculatorPresenter;
import casio.display.ResourceIds;
import casio.matrix.ui2.MatrixSizeDialog;
import casio.calc.display.DisplayMode;
import casio.keyboard.BasicListener;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.FractionResult;
import casio.engine.matrix.ListedResult;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.engine.task.TaskWithResult;
import casio.engine.task.DelayedEvaluator;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.DegreeToken;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;
import casio.f.d.bracket.Bracket;
import casio.expr.tokens.DigitToken;
import casio.expr.tokens.DigitTokens;
import casio.expr.operator.OperatorFactory2;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.calc.formula.ExpressionUtils;
import casio.history3.HistoryEntry;
import casio.history3.Store;
import casio.matrix.array.Pair;
import casio.matrix.array.Row;
import casio.util.ThemeItem;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Computer listener
 */
public class ComputeListener extends BasicListener {
    private static final String TAG7 = "ComputeListener";
    /**
     * Set by hasSelection when variables must be prompted for, and cleared by clearExpression and
     * refreshExpression; addTokens reads it to treat "var=expr" rows as assignments and to restart
     * prompting once the statements run out.
     */
    private final AtomicBoolean evaluating = new AtomicBoolean(false);
    /**
     * The auto-evaluation started by startEvaluation; tokenBeforeCursor cancels it.
     */
    private DelayedEvaluator evaluator3;
    /**
     * The statements of a block-break expression; each addTokens call takes one. It is null when
     * no chain is running.
     */
    private Iterator pendingIterator;

    /**
     * Evaluate on 1 expression, and show result
     */
    private void startEvaluation(Row row, boolean isRefreshOnly) {
        ComputeListener$7 callback = new ComputeListener$7(this, isRefreshOnly);
        // Input is locked before the delayed evaluation is scheduled, and any earlier pending
        // evaluation is cancelled on the next line, so only one can deliver.
        display.lockInput();
        tokenBeforeCursor();

        evaluator3 = new DelayedEvaluator((CalculatorPresenter) host, getAngleMode(), advanceCursor(), callback);
        // The row is evaluated after a delay of 200 rather than at once, so that tokenBeforeCursor
        // can still cancel it if another key arrives first.
        evaluator3.evaluateDelayed(row, 200);
    }

    /**
     * Runs after every refresh, and evaluates the whole expression only when canAutoCalc allows
     * it.
     */
    private void getEditorHostAndEvaluate() {
        if (canAutoCalc()) {
            onTargetSelected(expression);
        }
    }

    private boolean canAutoCalc() {
        // Auto-calculation needs the setting on, the normal display, no block breaks, no named
        // symbols and at least one token; any other case waits for an explicit equals.
        return host.getSettings().isAutoComplete()
                && buttonMode == DisplayMode.NORMAL
                //check contains block input
                && !ExpressionUtils.containsBlockBreak(expression)
                //check contains variable
                && !ExpressionUtils.hasNamedSymbols(expression)
                //empty input
                && expression.size() > 0;
    }

    private void onTargetSelected(Row source) {
        startEvaluation(source, false);
    }

    @Override
    public boolean canUndo() {
        // Cancels the pending auto-evaluation, then evaluates the row through addTokens with this
        // action's callback; it always reports false.
        tokenBeforeCursor();
        addTokens(new ComputeListener$10(this));
        return false;
    }

    @Override
    public boolean canRedo() {
        tokenBeforeCursor();
        addTokens(new ComputeListener$11(this));
        return false;
    }

    @Override
    public boolean hasSelection() {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG7, "clickCalc() called");
        }
        // Equals entry point: the variables are collected across every statement, with assignment
        // targets excluded by collectVariables.
        tokenBeforeCursor();
        ArrayList<BaseExpression> variables = ComputeSetValueListener.collectVariables(
                ExpressionUtils.splitAtBreaks(expression).iterator());
        if (variables.isEmpty()) {
            if (DebugLog.DEBUG) {
                DebugLog.log(TAG7, "clickCalc: empty variable, return");
            }
            // No variables to ask for, so the row is evaluated directly with no extra callbacks.
            addTokens(new ResultCallback[0]);
            return true;
        }
        Iterator remaining = variables.iterator();
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG7, "variables = " + variables);
        }

        setDisplayMode(DisplayMode.NORMAL);
        // The flag is set before the prompt listener is installed; when prompting ends, addTokens
        // then reads "a=..." rows as assignments and can restart prompting.
        evaluating.set(true);
        ComputeSetValueListener setValueListener = new ComputeSetValueListener(remaining);
        // The prompt listener consumes the variables iterator, one variable per prompt.
        host.getDocumentView().setDocument(setValueListener);
        return true;
    }

    @Override
    public void selectAll() {
        tokenBeforeCursor();
        ComputeListener$12 action = new ComputeListener$12(this);
        // Input stays locked until the $12 action handles the result; clearAll runs right away,
        // without waiting for the evaluation.
        display.lockInput();
        host.evaluateForResult(expression, action);
        clearAll();
    }

    @Override
    public boolean isEditing() {
        // An empty row starts nothing and returns false; otherwise the row is evaluated with two
        // separate callbacks.
        if (expression.isEmpty()) {
            return false;
        }
        host.evaluateWithCallbacks(expression,
                new ComputeListener$13(this),
                new ComputeListener$14(this));
        clearAll();
        return true;
    }

    @Override
    public boolean isSecondary() {
        if (lastResult != null) {
            Row latexRow = lastResult.getItems();
            // The last result's items are evaluated again under a DECIMAL config; with no result,
            // the decimal format view is shown for a null row.
            EvaluateConfig modeConfig = host.getEvaluator().createConfig(CalculateType.DECIMAL);
            host.evaluateInContext(latexRow, new ComputeListener$4(this), modeConfig);
        } else {
            host.showDecimalFormat((Row) null);
        }
        return true;
    }

    /**
     * This is the task given to the DelayedEvaluator by startEvaluation; subclasses may override
     * it.
     */
    protected TaskWithResult advanceCursor() {
        return new ComputeListener$8(this);
    }

    /**
     * The menu key: shows the mode's options popup at the key. inflateMenu fills it and
     * createMenuListener answers its items.
     */
    public boolean onMenuKeyClick(View view) {
        // The popup is built on the activity wrapped in a light AppCompat theme, so it takes that
        // style and not the calculator's.
        ContextThemeWrapper context = new ContextThemeWrapper(host.getActivity(), R.style.Theme_AppCompat_Light_NoActionBar);
        PopupMenu popupMenu = new PopupMenu(context, view);
        inflateMenu(popupMenu.getMenuInflater(), popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(createMenuListener(view));
        popupMenu.show();
        return true;
    }

    /**
     * Adds the mode's items to the options popup; the modes with a menu resource (complex,
     * matrix, vector) inflate it here and then call super.
     */
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
    }

    protected PopupMenu.OnMenuItemClickListener createMenuListener(View view) {
        // Each popup gets a new item listener anchored on the key that opened it.
        return new MenuItemListener(this, view);
    }

    /**
     * A key the mode does not support: reported as unsupported input.
     */
    public boolean onUnsupportedKeyClick(View view) {
        // In this class showUnsupported opens a matrix size dialog preset to 3 by 3; subclasses
        // may override it.
        return showUnsupported();
    }

    /**
     * The statistics key; modes without a statistics menu (StatsFragment has one) take it as
     * clickStats does.
     */
    public boolean onStatMenuClick(View view) {
        clickStats();
        return false;
    }

    @Override
    public void setResult(Result result) {
        // Subclasses can return null here to skip history; any failure on write goes to the
        // listener's handleException and is not rethrown.
        Store historyManager = getHistoryManager();
        if (historyManager != null) {
            HistoryEntry good = new HistoryEntry(expression, result.getDefaultItems());
            try {
                historyManager.write(good);
            } catch (Exception e) {
                getListener().handleException(e);
            }
        }
    }

    @Override
    public boolean handleView(View buttonView) {
        // showPopupMenu runs first for its side effects on the previous result: an operator key
        // continues from that result, and any other key clears it and the expression.
        if (showPopupMenu(buttonView)) {
            clearAll();
            return true;
        }
        // The keys whose commands don't do what their captions say act by their id
        // (BasicListener.handleKeyId); the others run the key's command for the layer.
        if (handleKeyId(buttonView.getId())) {
            // STO is kept for the variable key that follows it
            if (!isModifierKey(buttonView.getId()) && keyboardMode != ButtonMode.STORE
                    && (!lockAlpha.get() || !getKeyboardModel().equals(ButtonMode.ALPHA))) {
                // Modifiers are kept for modifier keys themselves, in STORE mode, and while alpha
                // is locked on the alpha keyboard.
                resetModifiers();
            }
            clearAll();
            return false;
        }
        if (buttonView instanceof MultiButton) {
            MultiButton btn = (MultiButton) buttonView;
            if (btn.handleKey(this)) {
                //lock button, don't reset mode
            } else {
                //if button not locked, reset
                if (!lockAlpha.get()
                        || !getKeyboardModel().equals(ButtonMode.ALPHA)) {
                    resetModifiers();
                }
            }
        } else {
            // Views that are not MultiButton are handled by the base class.
            super.handleView(buttonView);
        }
        // clearAll runs on every path that did not return earlier.
        clearAll();
        return false;
    }

    /**
     * Evaluates the row, or its next statement when the row holds block breaks; after the last
     * statement the iterator is rebuilt and the statements start again from the first.
     */
    @Override
    public boolean addTokens(ResultCallback... tasks) {
        tokenBeforeCursor();

        // When prompting is active, there is input and no statement is left, the call goes back to
        // hasSelection, which collects the variables again and reinstalls prompting.
        if (hasInput() && (pendingIterator == null || !pendingIterator.hasNext())
                && evaluating.get()) {
            hasSelection();
            return true;
        }
        if (pendingIterator == null &&
                ExpressionUtils.containsBlockBreak(expression)) {
            // The iterator is built only on the first call for a block-break row; later calls
            // continue from it.
            pendingIterator = ExpressionUtils.splitAtBreaks(expression).iterator();
        }

        Row row = expression;
        BaseExpression variable = null;
        if (pendingIterator != null) {
            if (pendingIterator.hasNext()) {
                // Each call takes the next statement and shows it on the display before it is
                // evaluated.
                row = (Row) pendingIterator.next();
                display.showExpression(row);
            } else {
                pendingIterator = null;
                // With the iterator cleared, this call rebuilds it and evaluates the first
                // statement again. For a row of two statements, calls 1 and 2 evaluate s1 and s2,
                // and call 3 evaluates s1. The caller's tasks are not passed on.
                return addTokens(new ResultCallback[0] /* finish the chain */);
            }
        }

        if (evaluating.get()
                && row.size() >= 3
                && row.get(0) instanceof BaseExpression
                && ArgumentFactory.isVariable(((BaseExpression) row.get(0))) &&
                ((Token) row.get(1)).getType() == TokenType.OPERATOR_EQUAL) {
            //evaluating variable
            //  a=              |   <= Control a is current variable
            //  a=1+2           = 3
            variable = ((BaseExpression) row.get(0));
            // Assignment form, only while prompting: for "a=1+2", variable becomes a and the row
            // becomes "1+2". The size check of at least 3 makes sure something follows the "=".
            row = row.subRow(2, row.size());
        } else if (row.size() >= 3
                && row.last() instanceof BaseExpression
                && ((Token) row.get(row.size() - 2)).getType().equals(TokenType.OPERATOR_STORE)) {
            //store result to variable: expression -> var
            variable = ((BaseExpression) row.last());
            // Store form "1+2→a": the last two tokens are removed, leaving "1+2", and the target
            // is the final token. Unlike the assignment form, there is no isVariable check here.
            row = row.subRow(0, row.size() - 2);
        }

        // variable may be null; in that case $6 handles a plain evaluation with the caller's
        // tasks.
        ComputeListener$6 action = new ComputeListener$6(this, tasks, variable);
        host.evaluateInContext(row, action, getAngleMode());
        return true;
    }

    @Override
    protected ModeItem createDisplayConfig() {
        return CalcMode.COMPUTE;
    }

    @Override
    public boolean clearExpression() {
        tokenBeforeCursor();
        // Drops any statement chain and the prompting flag before the base class clears the row.
        pendingIterator = null;
        evaluating.set(false);
        return super.clearExpression();
    }

    @Override
    public boolean clearState() {
        tokenBeforeCursor();
        return super.clearState();
    }

    @Override
    public boolean isHandled() {
        host.evaluateWithCallbacks(
                expression,
                new ComputeListener$1(this),
                new ComputeListener$9(this));
        return true;
    }

    @Override
    public void insertNegate() {
        addToken(Tokens.newColonBuilder());
    }

    @Override
    public boolean refreshOnly() {
        // With input and a result on show, the key converts the result instead of editing. A
        // result already in degree format is evaluated again with DMS auto-detection off; any
        // other result is converted with toDms, and a null conversion shows no result.
        if (hasInput() && lastResult != null) {
            if (lastResult.isDegreeFormat()) {
                EvaluateConfig config = getAngleMode().copy();
                config.setAutoDetectDms(false);
                host.evaluateInContext(lastResult.getItems(), new ComputeListener$5(this), config);
            } else {
                Result subResult = lastResult.toDms(getAngleMode());
                if (subResult != null) {
                    applyResult(subResult);
                } else {
                    showNoResult();
                }
            }
            return true;
        }
        Row row = expression;
        // The token just before the insertion point sits at display.getCount() minus one, and new
        // tokens go in at cursor + 1.
        int cursor = display.getCount() - 1;
        Pair pair = ExpressionUtils.findPrecedingFunction(row, cursor);
        if (pair == null) {
            //no degree/minute/second token before cursor
            if (expression.size() < 1) {
                // On an empty row, "0°" is inserted and the cursor is set after both tokens, at 2.
                expression.add(0, DigitTokens.zero());
                expression.add(1, Tokens.newDegreeBuilder());
                display.setCursor(2);
            } else {
                Token token = (Token) expression.get(cursor);
                if (token instanceof DigitToken) {
                    // After a digit, only the degree marker is added: "12" becomes "12°".
                    expression.add(cursor + 1, Tokens.newDegreeBuilder());
                    display.setCursor(display.getCount() + 1);
                } else if (token instanceof Bracket && ((Bracket) token).isClosing()) {
                    // After a closing bracket, "×0°" is inserted (three tokens), so "(5)" becomes
                    // "(5)×0°".
                    expression.add(cursor + 1, OperatorFactory2.multiplyOperator());
                    expression.add(cursor + 2, DigitTokens.zero());
                    expression.add(cursor + 3, Tokens.newDegreeBuilder());
                    display.setCursor(display.getCount() + 3);
                } else {
                    // After any other token, "0°" is inserted so the marker has a number.
                    expression.add(cursor + 1, DigitTokens.zero());
                    expression.add(cursor + 2, Tokens.newDegreeBuilder());
                    display.setCursor(display.getCount() + 2);
                }
            }
        } else {
            Token tokenBeforeCursor = (Token) pair.second;
            int indexFunction = (Integer) pair.first;
            // The nearest DMS marker before the cursor sets the next marker: after seconds nothing
            // is added, after minutes a seconds marker, after degrees a minutes marker.
            if (tokenBeforeCursor.getType() == TokenType.SECOND) {
                //exist token, nothing to do
            } else if (tokenBeforeCursor.getType() == TokenType.MINUTE) {
                //minutes -> seconds
                if (indexFunction != cursor) {
                    expression.add(cursor + 1, Tokens.newSecondBuilder());
                    display.setCursor(display.getCount() + 1);
                } else {
                    expression.add(cursor + 1, DigitTokens.zero());
                    expression.add(cursor + 2, Tokens.newSecondBuilder());
                    display.setCursor(display.getCount() + 2);
                }
            } else if (tokenBeforeCursor instanceof DegreeToken) {
                //degrees -> minutes
                if (indexFunction != cursor) {
                    expression.add(cursor + 1, Tokens.newMinuteBuilder());
                    display.setCursor(display.getCount() + 1);
                } else {
                    expression.add(cursor + 1, DigitTokens.zero());
                    expression.add(cursor + 2, Tokens.newMinuteBuilder());
                    display.setCursor(display.getCount() + 2);
                }
            }
        }
        // The refresh also resets any statement chain and may start auto-calculation; the method
        // reports false.
        refreshExpression();
        return false;
    }

    @Override
    protected void refreshExpression() {
        super.refreshExpression();
        // Any refreshed edit ends a running statement chain and prompting, so the next equals
        // starts over.
        pendingIterator = null;
        evaluating.set(false);
        getEditorHostAndEvaluate();
    }

    protected final void tokenBeforeCursor() {
        // Called at the start of most actions, so that a delayed auto-evaluation cannot deliver
        // after the user has pressed another key. The display reset also undoes that evaluation's
        // preview.
        if (evaluator3 != null) {
            display.reset();
            evaluator3.cancel();
        }
    }

    @Override
    public boolean isEnabled() {
        // Goes through getListener() rather than host, and pairs the $15 callback with a
        // ResultListener flagged true.
        getListener().evaluateWithCallbacks(
                expression,
                new ComputeListener$15(this),
                new ResultListener(
                        this, true));
        return true;
    }

    @Override
    public boolean isVisible() {
        host.evaluateWithCallbacks(
                expression,
                new ComputeListener$16(this),
                new ResultListener(
                        this, true));
        return true;
    }

    @Override
    public boolean isSupported() {
        host.evaluateWithCallbacks(
                expression,
                new ComputeListener$2(this),
                new ResultListener(
                        this, true));
        return true;
    }

    @Override
    public boolean showUnsupported() {
        MatrixSizeDialog matrixSizeDialog = MatrixSizeDialog.newInstance(
                new ComputeListener$3(this), new int[]{3, 3});
        host.showFragment(matrixSizeDialog);
        return true;
    }

    @Override
    public boolean isReady() {
        // With no result, the key only flips the decimal-mode setting.
        if (lastResult == null) {
            host.getSettings().setDecimalMode(!host.getSettings().isDecimalMode());
            clearAll();
            return true;
        }
        // A non-empty listed result is shown with MathJax, and the setting is left unchanged.
        if (lastResult instanceof ListedResult
                && !((ListedResult) lastResult).getItems().isEmpty()) {
            host.showMathJax((ListedResult) lastResult);
            return true;
        }
        if (lastResult instanceof FractionResult) {
            // A fraction result switches to its mixed form when toMixedFraction gives one, without
            // flipping decimal mode; if it gives null, the code falls through to the toggle below.
            Result result = lastResult.toMixedFraction(host.getEvaluator());
            if (result != null) {
                display.showWarning(result);
                setLastResult(result);
                display.refresh();
                return true;
            }
        }
        host.getSettings().setDecimalMode(!host.getSettings().isDecimalMode());
        // The setting is flipped first, so a ChangeRequest result is converted to match the new
        // mode: decimal when it is now on, exact when it is now off.
        if (lastResult instanceof ChangeRequest) {
            Result result;
            if (host.getSettings().isDecimalMode()) {
                result = lastResult.toDecimal(host.getEvaluator());
            } else {
                result = lastResult.toExact(host.getEvaluator());
            }
            applyResult(result);
            display.refresh();
            clearAll();
            return true;
        }
        if (hasInput()) {
            // Otherwise, with input present, the result's items are evaluated again as a
            // refresh-only delayed evaluation.
            startEvaluation(lastResult.getItems(), true);
            return true;
        }
        refreshExpression();
        return true;
    }

    protected boolean showPopupMenu(View view) {
        // Nothing changes without input, or for cursor, keypad and menu keys, display keys under
        // shift, or the key after STO.
        if (!hasInput()) return false;
        final Integer id = view.getId();
        if (ThemeItem.contains(ResourceIds.cursorViewIds, id)) return false;
        if (isShiftMode() && ThemeItem.contains(ResourceIds.displayViewIds, id)) return false;
        if (ThemeItem.contains(ResourceIds.keypadViewIds, id)) return false;
        if (ThemeItem.contains(ResourceIds.menuViewIds, id)) return false;
        if (keyboardMode == ButtonMode.STORE) {
            return false;
        }
        if (!isOperatorButton(id.intValue())) {
            // A non-operator key clears the last result and the row, so typing starts a new
            // expression.
            clearLastResult();
            expression.clear();
        } else {
            display.setEnabled(true);
            // An operator key re-enables the display and continues from the previous result before
            // that result is cleared.
            continueWithResult();
            clearLastResult();
        }
        setDisplayMode(DisplayMode.NORMAL);
        return false;
    }
}
