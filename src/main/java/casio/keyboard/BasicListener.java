/*
 * Turns key presses into edits of a token row and into evaluations. Key views arrive at
 * handleView, which first leaves a shown result: it continues from the result for operator keys
 * and starts over for the others. Then handleKeyId acts by view id for the current layer, and
 * otherwise the MultiButton's bound command runs, calling back into the KeyboardPresenter methods
 * here. Every edit goes through addToken or addTokens, which insert at the clamped display cursor
 * and redraw. Evaluation results come back through a callback that stores the result, disables the
 * display and updates Ans and PreAns. Host and display may be null, so every display call is
 * guarded.
 */
package casio.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soltavik.tool.calc.colorful.R;

import casio.calc.display.DisplayMode;
import casio.config.AngleUnit;
import casio.config.EvaluateConfig;
import casio.settings.SettingsStore;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.Token;
import casio.expr.syntax.Tokens;
import casio.expr.tokens.DigitTokens;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.ConstantFactory;
import casio.f.a.transform.ViewTransformer;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.history3.JsonFileCache;
import casio.history3.Store;
import casio.matrix.CalculatorView;
import casio.matrix.Presenter;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixTokenFactory;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The document behind the keyboard for one mode: it keeps the expression that the keys edit, the
 * key layer (normal, shift, alpha, store), the last result and the display it shows them on.
 * The keys' commands call the methods of {@link KeyboardPresenter}, whose names don't tell the
 * key they serve (BaseConverterFragment's overrides pin them: resetState is the digit 1, openMenu
 * 2 ... showKeypad 9, hideKeypad 0, isSoundOn the (−) key, isGestureEnabled sin ...); a few keys
 * come through {@link #handleView(View)} by their view id instead.
 * Subclasses are the listeners of the modes (compute, base-N, table, TI-84...).
 */
public abstract class BasicListener implements KeyboardPresenter {
    /**
     * Bundle key under which saveInstance keeps the serialized expression row.
     */
    private static final String KEY_EXPRESSION = "BasicListener.KEY_EXPRESSION";
    /**
     * Preference key prefix for the alpha lock; savePreferences and applyPreferences append the
     * mode item's string form, so each mode keeps its own lock.
     */
    private static final String KEY_LOCK_ALPHA = "BasicListener.KEY_LOCK_ALPHA";

    /** presenter of the display side; set by {@link #setListener(Presenter)} */
    protected Presenter host;
    /** view that shows {@link #expression}; the presenter's view */
    protected CalculatorView display;
    /** the tokens typed so far */
    protected Row expression = new Row();
    /** the result shown, null while none is */
    protected Result lastResult;
    /** NORMAL while editing, EVAL_RESULT or SOLVE_RESULT while a result is shown */
    protected DisplayMode buttonMode = DisplayMode.NORMAL;
    /** the key layer */
    protected ButtonMode keyboardMode = ButtonMode.NORMAL;
    /** alpha stays on after a key press while this is set */
    protected final AtomicBoolean lockAlpha = new AtomicBoolean(false);
    /** the next variable key recalls the variable's value */
    protected final AtomicBoolean recall = new AtomicBoolean(false);
    /**
     * Created on first use by getHistoryManager once a host with an activity exists, then reused;
     * onDestroy flushes it.
     */
    private Store historyManager;
    private int mode;

    /**
     * The mode this listener serves; it names the history and the stored state.
     */
    protected abstract ModeItem createDisplayConfig();

    // ---------------------------------------------------------------- state

    @Override
    public void setListener(Presenter listener) {
        // The display is always taken from the new presenter, so a null presenter also drops the
        // display and the guarded display calls become no-ops.
        this.host = listener;
        this.display = listener != null ? listener.getView() : null;
        if (display != null) {
            // The expression kept in this listener is shown at once, so a newly attached view
            // doesn't start blank.
            display.showExpression(expression);
        }
    }

    @Override
    public Presenter getListener() {
        return host;
    }

    public CalculatorView getDisplay() {
        return display;
    }

    @Override
    public Row getExpression() {
        return expression;
    }

    public void setExpression(Row row) {
        // A null row is replaced by an empty one, so the editing methods here can call size, add
        // and clear on expression without checks.
        expression = row != null ? row : new Row();
        if (display != null) {
            display.showExpression(expression);
            // After a replacement the cursor goes to the end; for example, a row of 4 tokens gives
            // cursor 4.
            display.setCursor(expression.size());
        }
    }

    @Override
    public ButtonMode getKeyboardModel() {
        return keyboardMode;
    }

    @Override
    public Result getSettings() {
        return lastResult;
    }

    public void setLastResult(Result result) {
        this.lastResult = result;
    }

    /**
     * Shows the result on the display and keeps it as the last result.
     */
    public void applyResult(Result result) {
        // A null result leaves lastResult as it was and only shows the expression-error message.
        if (result == null) {
            showNoResult();
            return;
        }
        // The result is stored before setResult is called, so subclass overrides of setResult and
        // later getSettings calls already see it.
        setLastResult(result);
        if (display != null) {
            display.refresh();
        }
        setResult(result);
    }

    /**
     * Called with each new result; subclasses store it (history) if they keep one.
     */
    public void setResult(Result result) {
    }

    /**
     * The answer of an evaluation, kept as Ans for the next expressions; the one before it becomes
     * PreAns.
     */
    public void handleResult(Result result) {
        // Results without items leave Ans and PreAns untouched.
        if (result != null && result.getItems() != null) {
            // Ans is read before fromItems takes the new items, so PreAns receives the answer of
            // the evaluation before this one; when there is no Ans yet, PreAns keeps its value.
            Row previous = ArgumentFactory.get("Ans");
            if (previous != null) {
                ArgumentFactory.put("PreAns", previous);
            }
            ArgumentFactory.fromItems(result.getItems());
        }
    }

    public void showNoResult() {
        if (display != null) {
            display.showMessageId(R.string.expression_error);
        }
    }

    public void showInvalidInput() {
        if (display != null) {
            display.showMessageId(R.string.err_math_syntax);
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        this.buttonMode = mode;
        if (display != null) {
            // The display takes input only in NORMAL; EVAL_RESULT and SOLVE_RESULT disable it
            // until a later NORMAL, clearLastResult or unlockKeys enables it again.
            display.setEnabled(mode == DisplayMode.NORMAL);
        }
    }

    @Override
    public void setHistory(DisplayMode item) {
        setDisplayMode(item);
    }

    /**
     * True while a result is shown (the expression has been evaluated).
     */
    @Override
    public boolean hasInput() {
        return buttonMode != DisplayMode.NORMAL;
    }

    public EvaluateConfig getAngleMode() {
        // With no host, or a host without a config, a default config is returned; otherwise the
        // result of EvaluateConfig.copyOf on the presenter's config is returned instead of the
        // config object itself.
        EvaluateConfig config = host != null ? host.getEvaluator() : null;
        return config != null ? EvaluateConfig.copyOf(config) : EvaluateConfig.createDefault();
    }

    public Store getHistoryManager() {
        // Returns null until a host with an activity is attached; the JsonFileCache is built once,
        // for the mode from createDisplayConfig(), and kept.
        if (historyManager == null && host != null && host.getActivity() != null) {
            historyManager = new JsonFileCache(host.getActivity(), createDisplayConfig());
        }
        return historyManager;
    }

    @Override
    public Store getEvaluator() {
        return getHistoryManager();
    }

    public boolean isShiftMode() {
        return keyboardMode == ButtonMode.SHIFT;
    }

    /**
     * Operator keys continue from a shown result instead of starting a new expression.
     */
    public boolean isOperatorButton(int id) {
        // Only these four arithmetic keys continue from a result; every other key clears it in
        // handleView.
        return id == R.id.btn_add || id == R.id.btn_subtract || id == R.id.btn_multiply
                || id == R.id.btn_divide;
    }

    protected void setKeyboardMode(ButtonMode mode) {
        this.keyboardMode = mode;
        // The layer is also pushed to the presenter's document view when one exists, so the
        // keyboard shown matches keyboardMode.
        if (host != null && host.getDocumentView() != null) {
            host.getDocumentView().setButtonMode(mode);
        }
    }

    /**
     * Back to the normal layer after a key press.
     */
    public void resetModifiers() {
        // The alpha lock and the pending recall are cleared too, so neither outlives a reset to
        // NORMAL.
        lockAlpha.set(false);
        recall.set(false);
        setKeyboardMode(ButtonMode.NORMAL);
    }

    // ---------------------------------------------------------------- editing

    private int cursor() {
        // The insert position is the display's cursor clamped to [0, size]. For example, a count
        // of 7 with 5 tokens gives 5, and a negative count gives 0. Without a display, edits
        // append at the end.
        if (display == null) {
            return expression.size();
        }
        return Math.max(0, Math.min(display.getCount(), expression.size()));
    }

    @Override
    public void addToken(Token item) {
        // A null token is ignored: nothing is inserted, and neither the cursor nor the display
        // changes.
        if (item == null) return;
        int at = cursor();
        // The token goes before the one at the cursor, and the cursor moves past it; with 3 tokens
        // and cursor 1, the new token takes index 1 and the cursor becomes 2.
        expression.add(at, item);
        if (display != null) {
            display.setCursor(at + 1);
        }
        refreshExpression();
    }

    @Override
    public boolean addTokens(Token... tokens) {
        // Tokens go in one after another from the cursor in their given order; with cursor 2 and
        // three tokens they land at 2, 3 and 4, and the cursor ends at 5. An empty array only
        // redraws.
        int at = cursor();
        for (Token token : tokens) {
            expression.add(at++, token);
        }
        if (display != null) {
            display.setCursor(at);
        }
        refreshExpression();
        return true;
    }

    /** A function of a menu, with its bracket as the function keys insert it. */
    public void insertFunction(Token function) {
        insertCall(function);
    }

    @Override
    public void onSourceSelected(Row source) {
        if (source == null) return;
        // Picking a source while a result is shown starts a new expression with it, as any
        // non-operator key does in handleView.
        if (hasInput()) {
            clearLastResult();
            expression.clear();
            setDisplayMode(DisplayMode.NORMAL);
        }
        addTokens((Token[]) source.toArray(new Token[0]));
    }

    @Override
    public void onSourceSelected(FunctionNode source) {
        // Unlike the Row overload, a function node doesn't clear a shown result first.
        addToken(source);
    }

    /**
     * Shows the expression after every edit.
     */
    protected void refreshExpression() {
        if (display != null) {
            showExpressionAtCursor();
            display.refresh();
        }
    }

    /**
     * Shows the expression again; the display puts its cursor at the end, so the cursor is put
     * back where the editing left it.
     */
    private void showExpressionAtCursor() {
        int at = cursor();
        display.showExpression(expression);
        display.setCursor(Math.min(at, expression.size()));
    }

    /**
     * Removes the token before the cursor.
     */
    @Override
    public boolean deleteToken() {
        // At the start of the row, or in an empty row, nothing is deleted and false is returned.
        int at = cursor();
        if (at <= 0) {
            return false;
        }
        // The token left of the cursor is removed and the cursor steps back onto its index; cursor
        // 3 removes index 2 and lands at 2.
        expression.remove(at - 1);
        if (display != null) {
            display.setCursor(at - 1);
        }
        refreshExpression();
        return true;
    }

    @Override
    public void backspace() {
        deleteToken();
    }

    @Override
    public void deleteChar() {
        deleteToken();
    }

    /**
     * Clears the result area so that the next key edits the expression again.
     */
    protected void clearLastResult() {
        // This also enables the display directly but leaves buttonMode alone, so callers set
        // NORMAL themselves.
        lastResult = null;
        if (display != null) {
            display.reset();
            display.setEnabled(true);
        }
    }

    /**
     * Keeps the shown result and goes on editing after it: the result becomes the start of the
     * new expression.
     */
    protected void continueWithResult() {
        // The result's default items replace the whole expression; with no last result the
        // expression just becomes empty. The cursor goes to the end so the next token follows the
        // result.
        Row start = lastResult != null ? lastResult.getDefaultItems() : null;
        expression.clear();
        if (start != null) {
            expression.addAll(start);
        }
        if (display != null) {
            display.showExpression(expression);
            display.setCursor(expression.size());
        }
    }

    /**
     * Clears the result before a new evaluation of the same expression.
     */
    protected void clearForEval() {
        // Going through setDisplayMode re-enables the display; the expression is kept so it can be
        // evaluated again.
        lastResult = null;
        setDisplayMode(DisplayMode.NORMAL);
        if (display != null) {
            display.reset();
        }
    }

    /**
     * Drops the result and edits the expression again.
     */
    public void resetInput() {
        clearLastResult();
        setDisplayMode(DisplayMode.NORMAL);
        refreshExpression();
    }

    /**
     * After a result was shown, the next key starts afresh.
     */
    protected void removeFinishedToken() {
        // Acts only while a result is shown; during editing the expression is kept.
        if (hasInput()) {
            clearLastResult();
            expression.clear();
            setDisplayMode(DisplayMode.NORMAL);
        }
    }

    /**
     * Drops empty trailing separators the editor may leave behind.
     */
    protected void normalizeExpression() {
        // Repeats until the last token is non-null or the row is empty, so several trailing nulls
        // go in one call.
        while (!expression.isEmpty() && expression.last() == null) {
            expression.dropLast();
        }
    }

    /**
     * AC: clears the expression and the result.
     */
    @Override
    public boolean clearExpression() {
        // The row is emptied first, so the cursor reset to 0 and the redraw show an empty
        // expression with no result.
        expression.clear();
        clearLastResult();
        setDisplayMode(DisplayMode.NORMAL);
        if (display != null) {
            display.setCursor(0);
        }
        refreshExpression();
        return true;
    }

    /**
     * Clears the result state and the key layer, keeping the expression.
     */
    @Override
    public boolean clearState() {
        // Unlike clearExpression, the tokens stay; the key layer, alpha lock and recall flag are
        // dropped instead.
        clearLastResult();
        setDisplayMode(DisplayMode.NORMAL);
        resetModifiers();
        return true;
    }

    /**
     * Called after each key (ComputeListener.handleView) and after a setting changed, and by
     * refreshExpression overrides: shows the expression again. The key layer is left alone: a key
     * whose command set it (SHIFT, ALPHA) keeps it, and the other keys drop it through
     * resetModifiers().
     */
    @Override
    public void clearAll() {
        if (display != null) {
            showExpressionAtCursor();
            display.refresh();
        }
    }

    @Override
    public void clearInput() {
        clearExpression();
    }

    // ---------------------------------------------------------------- keys

    /**
     * A key press. The keys that {@link #handleKeyId(int)} knows act by their id; the others run
     * the command bound to them for the current layer.
     */
    @Override
    public boolean handleView(View view) {
        // While a result is shown, most keys first leave the result state. The exceptions are
        // SHIFT and ALPHA, =, any key in the STO layer, and SHIFT+RCL, which enters STO. So STO
        // and = still act on the shown result.
        int id = view.getId();
        if (hasInput() && !isModifierKey(id) && id != R.id.btn_equals
                && keyboardMode != ButtonMode.STORE
                && !(keyboardMode == ButtonMode.SHIFT && id == R.id.btn_recall)) {
            if (isOperatorButton(id)) {
                // clearLastResult nulls lastResult, so the result is saved and put back for
                // continueWithResult to read, then dropped. For example, a shown 12 followed by +
                // leaves the expression 12, and the key handled below then edits after it.
                Result shown = lastResult;
                clearLastResult();
                lastResult = shown;
                continueWithResult();
                lastResult = null;
            } else {
                removeFinishedToken();
            }
            // The operator branch doesn't set NORMAL itself, so this line is what returns it to
            // editing mode.
            setDisplayMode(DisplayMode.NORMAL);
        }
        if (handleKeyId(id)) {
            return true;
        }
        // Keys not taken by id run the command bound to the MultiButton for the current layer; any
        // other view returns false.
        return view instanceof MultiButton && ((MultiButton) view).handleKey(this);
    }

    /**
     * The keys whose bound commands don't do what their captions say, acted on by their view id:
     * SHIFT and ALPHA in any layer; DEL, tan, (−), √, x⁻¹, log□□, ∫, CALC and the second point key
     * unshifted; the shifted functions that are plain inserts, and STO; the variable letters
     * under ALPHA and STO. Returns false, doing nothing, for any other key or layer.
     */
    protected boolean handleKeyId(int id) {
        // SHIFT and ALPHA are checked before the layer, so they toggle in every layer, STO
        // included.
        if (isModifierKey(id)) {
            if (id == R.id.btn_shift || id == R.id.btn_shift2) {
                toggleShift();
            } else {
                toggleAlpha();
            }
            return true;
        }
        // Each layer has its own id table; layers other than NORMAL, SHIFT, ALPHA and STORE return
        // false so the bound command runs.
        if (keyboardMode == ButtonMode.SHIFT) {
            return handleShiftedKeyId(id);
        }
        if (keyboardMode == ButtonMode.ALPHA || keyboardMode == ButtonMode.STORE) {
            return handleVariableKeyId(id);
        }
        if (keyboardMode != ButtonMode.NORMAL) {
            return false;
        }
        switch (id) {
            case R.id.btn_delete:
                deleteToken();
                break;
            case R.id.btn_tan:
                // The tan key, the (−) key and CALC go through isDegree, isSoundOn and
                // hasSelection, whose bodies insert tan(, insert the negative operator and
                // evaluate.
                isDegree();
                break;
            case R.id.btn_negative:
                isSoundOn();
                break;
            case R.id.btn_sqrt:
                insertRoot();
                break;
            case R.id.btn_reciprocal:
                // x⁻¹ is entered as a power whose body is the negative operator followed by 1; the
                // cursor ends after the superscript close.
                insertSuperscript(OperatorFactory2.negativeOperator(), DigitTokens.one());
                break;
            case R.id.btn_log_base:
                insertLogBase();
                break;
            case R.id.btn_integral:
                insertIntegral();
                break;
            case R.id.btn_calc:
                hasSelection();
                break;
            case R.id.buttonDecimal:
                addToken(DigitTokens.decimalPoint());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Each shifted case returns whether it took the key; unknown ids return false so the bound
     * shift command runs.
     */
    private boolean handleShiftedKeyId(int id) {
        switch (id) {
            case R.id.btn_sin:
                return onAsinKey();
            case R.id.btn_tan:
                return onAtanKey();
            case R.id.btn_exp10:
                return insertPi();
            case R.id.btn_square:
                return onX3Key();
            case R.id.btn_ln:
                return onExpEKey();
            case R.id.btn_log:
                // SHIFT log gives 10^□: the digits 1 and 0, then an empty power with the cursor
                // inside its superscript.
                addTokens(DigitTokens.one(), DigitTokens.zero());
                return insertSuperscript();
            case R.id.btn_sqrt:
                insertCubeRoot();
                return true;
            case R.id.btn_power:
                return insertNthRoot();
            case R.id.btn_reciprocal:
                return insertFactorial();
            case R.id.btn_multiply:
                insertStatistics();
                return true;
            case R.id.btn_divide:
                insertCombinatorics();
                return true;
            case R.id.btn_close_bracket:
                insertComma();
                return true;
            case R.id.btn_m_plus:
                canUndo();
                return true;
            case R.id.btn_recall:
                // SHIFT RCL enters the STO layer; handleView lets this key through while a result
                // is shown so that the result can be stored.
                clickSto();
                return true;
            default:
                return false;
        }
    }

    /**
     * The variable keys whose commands don't take their letter: ALPHA (or RCL) inserts the
     * variable, STO stores the expression into it and evaluates, as STO S⇔D does for Y.
     */
    private boolean handleVariableKeyId(int id) {
        String name;
        switch (id) {
            // Only these eight keys map to letters; any other key in ALPHA or STO returns false
            // and falls to its bound command.
            case R.id.btn_negative: name = "A"; break;
            case R.id.btn_degree: name = "B"; break;
            case R.id.btn_hyp: name = "C"; break;
            case R.id.btn_sin: name = "D"; break;
            case R.id.btn_cos: name = "E"; break;
            case R.id.btn_tan: name = "F"; break;
            case R.id.btn_close_bracket: name = "X"; break;
            case R.id.btn_m_plus: name = "M"; break;
            default: return false;
        }
        if (keyboardMode == ButtonMode.STORE) {
            // The layer is reset first, so the store operator and the variable are added in
            // NORMAL. For example, STO then sin appends the store operator and D, then evaluates
            // through clickEnter.
            resetModifiers();
            addTokens(OperatorFactory2.storeOperator(), ArgumentFactory.createVariable(name));
            return clickEnter();
        }
        // ALPHA M+ is bound to the variable M
        return id != R.id.btn_m_plus && insertSymbol(name);
    }

    /**
     * Both SHIFT keys and both ALPHA keys count as modifiers, and handleView never clears a result
     * for them.
     */
    protected static boolean isModifierKey(int id) {
        return id == R.id.btn_shift || id == R.id.btn_shift2 || id == R.id.btn_alpha
                || id == R.id.btn_alpha2;
    }

    @Override
    public boolean handleViewWithOption(View view, ViewTransformer transformer) {
        // The transformer sees the view first; only Boolean.TRUE stops the normal handling, and
        // any other return value, null included, falls through to handleView.
        Object handled = transformer.applyToView(this, view);
        return Boolean.TRUE.equals(handled) || handleView(view);
    }

    @Override
    public boolean handleLongView(View view) {
        // A long press acts exactly like a short one.
        return handleView(view);
    }

    @Override
    public void toggleShift() {
        // From SHIFT this returns to NORMAL; from any other layer, ALPHA or STO included, it
        // switches to SHIFT.
        setKeyboardMode(keyboardMode == ButtonMode.SHIFT ? ButtonMode.NORMAL : ButtonMode.SHIFT);
    }

    @Override
    public void toggleAlpha() {
        // ALPHA always drops the alpha lock, so a locked ALPHA goes back to NORMAL unlocked.
        lockAlpha.set(false);
        setKeyboardMode(keyboardMode == ButtonMode.ALPHA ? ButtonMode.NORMAL : ButtonMode.ALPHA);
    }

    @Override
    public void toggleShift2() {
        toggleShift();
    }

    @Override
    public void toggleAlpha2() {
        toggleAlpha();
    }

    @Override
    public void toggleLockAlpha() {
        // The lock flag and the layer flip together: locking selects ALPHA and unlocking returns
        // to NORMAL, whatever layer was active.
        boolean lock = !lockAlpha.get();
        setKeyboardMode(lock ? ButtonMode.ALPHA : ButtonMode.NORMAL);
        lockAlpha.set(lock);
    }

    @Override
    public boolean isAlphaLocked() {
        return lockAlpha.get();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean isSecondary() {
        // True for every layer other than NORMAL, STO included.
        return keyboardMode != ButtonMode.NORMAL;
    }

    /**
     * "=": evaluates the expression.
     */
    @Override
    public boolean hasSelection() {
        evaluate();
        return true;
    }

    /**
     * Evaluates the expression through the presenter and shows the result.
     */
    @Override
    public void evaluate() {
        // With no presenter or an empty expression nothing is evaluated and the display stays as
        // it is.
        if (host == null || expression.isEmpty()) {
            return;
        }
        // The result comes back through the callback rather than as a return value.
        host.evaluate(expression, new ResultCallback() {
            @Override
            public void onResult(Result result) {
                // applyResult stores and shows the result first. setDisplayMode then disables the
                // display, so the next key leaves the result through handleView. Last,
                // handleResult updates Ans. A null result still enters EVAL_RESULT after the error
                // message.
                applyResult(result);
                setDisplayMode(DisplayMode.EVAL_RESULT);
                handleResult(result);
            }

            @Override
            public void onError(Exception e) {
                // The host is checked again because setListener may have set it to null before the
                // error is reported.
                if (host != null) host.handleException(e);
            }
        });
    }

    @Override
    public boolean addTokens(ResultCallback... callbacks) {
        // The callbacks are not used; this only runs evaluate.
        evaluate();
        return true;
    }

    @Override
    public void setSize(int width, int height) {
        // Adds one token, a width × height matrix wrapped by MatrixTokenFactory, at the cursor;
        // clickMatch1x2 passes width 1 and height 2.
        addToken(MatrixTokenFactory.wrap(MatrixTokenFactory.createMatrix(width, height)));
    }

    // ---------------------------------------------------------------- simple keyboard keys

    @Override
    public void clickZero() {
        addToken(DigitTokens.zero());
    }

    @Override
    public void clickDot() {
        addToken(DigitTokens.decimalPoint());
    }

    @Override
    public void clickAdd() {
        addToken(OperatorFactory2.plusOperator());
    }

    @Override
    public void clickSubtract() {
        addToken(OperatorFactory2.subtractOperator());
    }

    @Override
    public void clickMultiply() {
        addToken(OperatorFactory2.multiplyOperator());
    }

    @Override
    public void clickDivide() {
        addToken(OperatorFactory2.divideOperator());
    }

    @Override
    public void clickNegate() {
        addToken(OperatorFactory2.negativeOperator());
    }

    @Override
    public void clickRoot() {
        insertRoot();
    }

    /**
     * Removes the token after the cursor.
     */
    @Override
    public void clickDelete() {
        // Forward delete: the token at the cursor is removed and the cursor keeps its index; at
        // the end of the row nothing is removed or redrawn.
        int at = cursor();
        if (at < expression.size()) {
            expression.remove(at);
            refreshExpression();
        }
    }

    @Override
    public void clickBack() {
        deleteToken();
    }

    @Override
    public void clickClear() {
        clearExpression();
    }

    @Override
    public void clickAllClear() {
        // clearExpression empties the row and the result, then clearState also resets the key
        // layer, alpha lock and recall flag.
        clearExpression();
        clearState();
    }

    @Override
    public void clickInsert() {
        insertRecalled();
    }

    @Override
    public void clickLeft() {
        pressLeft();
    }

    @Override
    public void clickRight() {
        pressRight();
    }

    @Override
    public void clickUp() {
        pressUp();
    }

    @Override
    public void clickFn() {
        openPad();
    }

    @Override
    public void clickStats() {
        insertStatistics();
    }

    /**
     * The next variable key stores the result into the variable.
     */
    @Override
    public void clickSto() {
        // Pressing STO twice returns to NORMAL; from any other layer it enters STORE, where
        // handleVariableKeyId takes the next letter.
        setKeyboardMode(keyboardMode == ButtonMode.STORE ? ButtonMode.NORMAL : ButtonMode.STORE);
    }

    @Override
    public void clickMatch1x2() {
        setSize(1, 2);
    }

    @Override
    public void clickMatch2x2() {
        setSize(2, 2);
    }

    /**
     * "=": evaluates the expression, as {@link #addTokens(ResultCallback...)} does.
     */
    @Override
    public boolean clickEnter(ResultCallback... callbacks) {
        // With no arguments, as handleVariableKeyId calls it, the empty array still selects the
        // ResultCallback overload, so it evaluates rather than inserting tokens.
        return addTokens(callbacks);
    }

    // ---------------------------------------------------------------- function and mode keys

    /**
     * Inserts the tokens and puts the cursor after the first {@code inside} of them, so that the
     * next keys type into the group they open.
     */
    private boolean insertAround(int inside, Token... tokens) {
        // addTokens leaves the cursor after the last token; it is then moved to at + inside. For
        // example, at 4 with inside 2 puts it between the second and third inserted tokens.
        int at = cursor();
        addTokens(tokens);
        if (display != null) {
            display.setCursor(at + inside);
        }
        return true;
    }

    /** A function and its opening bracket, as in sin( */
    private void insertCall(Token function) {
        // The cursor ends after the open bracket, ready for the argument.
        addTokens(function, BracketFactory.parenthesesOpen());
    }

    /** A power: the operator and a superscript holding the body; an empty one takes the cursor. */
    private boolean insertSuperscript(Token... body) {
        // The layout is power, open, body and close. For x² (body 2) the array has 4 tokens and
        // the cursor goes to at + 4, after the close. With no body it has 3, and the cursor goes
        // to at + 2, inside the empty superscript.
        Token[] tokens = new Token[body.length + 3];
        tokens[0] = OperatorFactory2.powerOperator();
        tokens[1] = BracketFactory.superscriptOpen();
        System.arraycopy(body, 0, tokens, 2, body.length);
        tokens[tokens.length - 1] = BracketFactory.superscriptClose();
        return insertAround(body.length == 0 ? 2 : tokens.length, tokens);
    }

    /** x² */
    @Override
    public boolean onX2Key() {
        return insertSuperscript(DigitTokens.two());
    }

    /** x³ */
    @Override
    public boolean onX3Key() {
        return insertSuperscript(DigitTokens.three());
    }

    /** eˣ */
    @Override
    public boolean onExpEKey() {
        // e is inserted first, then an empty power after it, leaving the cursor in the exponent.
        addToken(ConstantFactory.createEuler());
        return insertSuperscript();
    }

    /** ×10ˣ */
    @Override
    public boolean onTenEKey() {
        return insertExponent();
    }

    @Override
    public boolean onAsinKey() {
        insertCall(FunctionFactory.createArcSin());
        return true;
    }

    @Override
    public boolean onAcosKey() {
        insertCall(FunctionFactory.createArcCos());
        return true;
    }

    @Override
    public boolean onAtanKey() {
        insertCall(FunctionFactory.createArcTan());
        return true;
    }

    @Override
    public boolean onHypKey() {
        insertCall(FunctionFactory.createSinh());
        return true;
    }

    @Override
    public boolean onAsinShiftKey() {
        insertCall(FunctionFactory.createArcSinh());
        return true;
    }

    @Override
    public boolean onAcosShiftKey() {
        insertCall(FunctionFactory.createArcCosh());
        return true;
    }

    @Override
    public boolean onAtanShiftKey() {
        insertCall(FunctionFactory.createArcTanh());
        return true;
    }

    @Override
    public boolean onHypShiftKey() {
        insertCall(FunctionFactory.createCosh());
        return true;
    }

    /** DRG: the next angle unit */
    @Override
    public boolean onDegKey() {
        cycleAngleMode();
        return true;
    }

    private boolean showMode(ModeItem mode) {
        // Without a presenter the mode isn't changed and false is returned.
        if (host == null) return false;
        host.showModeItem(mode);
        return true;
    }

    @Override
    public boolean onCompKey() {
        return showMode(CalcMode.COMPUTE);
    }

    @Override
    public boolean onCompShiftKey() {
        return showMode(CalcMode.TABLE);
    }

    @Override
    public boolean onCmpxKey() {
        return showMode(CalcMode.COMPLEX);
    }

    @Override
    public boolean onCmpxShiftKey() {
        return showMode(CalcMode.VECTOR);
    }

    @Override
    public boolean onStatKey() {
        return showMode(CalcMode.STAT);
    }

    @Override
    public boolean onStatShiftKey() {
        return showMode(CalcMode.MATRIX);
    }

    @Override
    public boolean onBaseKey() {
        return showMode(CalcMode.BASE_N);
    }

    @Override
    public boolean onConstantsKey() {
        return insertConstant();
    }

    // ---------------------------------------------------------------- menu keys

    /** the functions keypad, which the layouts here don't have */
    @Override
    public void openPad() {
    }

    /** The name a menu key shows, or null. */
    private static String keyName(View view) {
        // Only a TextView with non-empty text names a key; the name is the text it shows.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) return text.toString();
        }
        return null;
    }

    /** inserts the function the key names */
    @Override
    public boolean handleFunctionView(View view) {
        String name = keyName(view);
        if (name == null) return false;
        // The key's text becomes the function name, followed by an opening bracket.
        insertCall(FunctionFactory.createPlainFunction(name));
        return true;
    }

    /** inserts the symbol (variable) the key names */
    @Override
    public boolean handleSymbolView(View view) {
        String name = keyName(view);
        return name != null && insertSymbol(name);
    }

    /** inserts the operator the key names */
    @Override
    public boolean handleOperatorView(View view) {
        String name = keyName(view);
        if (name == null) return false;
        addToken(Tokens.createFunction(name));
        return true;
    }

    /** picks a constant */
    @Override
    public boolean handleConstantView(View view) {
        return insertConstant();
    }

    /** the Gamma key on the alpha layer: log-gamma */
    @Override
    public void onAlphaGamma() {
        insertCall(FunctionFactory.createPlainFunction("LogGamma"));
    }

    /** the Gamma key on the shift layer: polygamma */
    @Override
    public void onShiftGamma() {
        insertCall(FunctionFactory.createPlainFunction("PolyGamma"));
    }

    /** evaluates the expression (a vector or matrix expression) */
    @Override
    public boolean evaluateAsVector() {
        evaluate();
        return true;
    }

    // ---------------------------------------------------------------- keys picked in settings

    /** a function of the user's: f( */
    @Override
    public boolean onUserFunction() {
        insertCall(FunctionFactory.createPlainFunction("f"));
        return false;
    }

    @Override
    public boolean onLimit() {
        insertLimit();
        return false;
    }

    @Override
    public boolean onSolve() {
        addToken(FunctionFactory.createSolve());
        return false;
    }

    @Override
    public void insertPermutation() {
        insertStatistics();
    }

    @Override
    public void insertCombination() {
        insertCombinatorics();
    }

    @Override
    public boolean onSummation() {
        insertSummation();
        return false;
    }

    @Override
    public boolean onProduct() {
        insertProduct();
        return false;
    }

    @Override
    public boolean onDerivative() {
        insertDerivative();
        return false;
    }

    @Override
    public boolean onIntegral() {
        insertIntegral();
        return false;
    }

    /** the toggle key: the shift layer, kept for the next key */
    @Override
    public boolean onToggleKey() {
        toggleShift();
        return true;
    }

    /** whether the history holds an earlier entry */
    @Override
    public boolean isPreviousEnabled() {
        // Goes through hasPrevious, which may create the history store on its first call.
        return hasPrevious();
    }

    /** whether a result is shown that can be closed */
    @Override
    public boolean isCloseEnabled() {
        return hasInput();
    }

    /** whether there is an expression to save */
    @Override
    public boolean isSaveEnabled() {
        return !expression.isEmpty();
    }

    // ---------------------------------------------------------------- cursor

    @Override
    public boolean pressLeft() {
        // Returns false only when no display is attached; the display moves its own cursor.
        if (display == null) return false;
        display.pressLeft();
        return true;
    }

    @Override
    public void pressRight() {
        if (display != null) display.pressRight();
    }

    @Override
    public void pressUp() {
        if (display != null) display.pressUp();
    }

    @Override
    public void pressDown() {
        if (display != null) display.pressDown();
    }

    @Override
    public void moveCursorStart() {
        if (display != null) display.setCursor(0);
    }

    @Override
    public void moveCursorEnd() {
        if (display != null) display.setCursor(expression.size());
    }

    /** the digit 8 */
    @Override
    public void resetCursor() {
        addToken(DigitTokens.eight());
    }

    @Override
    public void scrollToEnd() {
        moveCursorEnd();
    }

    @Override
    public void onPageLeave() {
        if (display != null) display.onPageLeave();
    }

    @Override
    public void onPageEnter() {
        if (display != null) display.onPageEnter();
    }

    // ---------------------------------------------------------------- inserts

    @Override
    public void insertRoot() {
        // Function, open and close go in together; cursor at + 2 puts the radicand between the
        // brackets.
        insertAround(2, FunctionFactory.createSqrt(), BracketFactory.sqrtOpen(), BracketFactory.sqrtClose());
    }

    @Override
    public void insertSquareRoot() {
        insertRoot();
    }

    @Override
    public void insertFraction() {
        // the whole fraction, its top and bottom terms and the bar; the cursor goes into the top
        insertAround(2, casio.f.a.lists.ExpressionBuilder.buildProduct(new Row(), new Row()).toArray(new Token[0]));
    }

    /** ln (OCT in base-N) */
    @Override
    public boolean insertDigitGroup() {
        insertCall(FunctionFactory.createLn());
        return true;
    }

    /** log (BIN in base-N) */
    @Override
    public boolean insertSeparator() {
        insertCall(FunctionFactory.createLog10());
        return true;
    }

    @Override
    public void insertComma() {
        addToken(Tokens.newSeparatorBuilder());
    }

    @Override
    public boolean insertBlock() {
        addToken(Tokens.newColonBuilder());
        return true;
    }

    @Override
    public void insertNewline() {
        addToken(Tokens.newColonBuilder());
    }

    @Override
    public boolean insertPower() {
        return insertSuperscript();
    }

    @Override
    public boolean insertExponent() {
        addToken(OperatorFactory2.expOperator());
        return true;
    }

    @Override
    public void insertNotation() {
        insertExponent();
    }

    @Override
    public void insertLog() {
        insertCall(FunctionFactory.createLog10());
    }

    @Override
    public void insertTrig() {
        insertCall(FunctionFactory.createSin());
    }

    @Override
    public void insertSum() {
        insertSummation();
    }

    @Override
    public void insertSummation() {
        addToken(FunctionFactory.createSum());
    }

    @Override
    public void insertProduct() {
        addToken(FunctionFactory.createProduct());
    }

    @Override
    public void insertIntegral() {
        addToken(FunctionFactory.createIntegrate());
    }

    @Override
    public void insertLimit() {
        addToken(FunctionFactory.createLimit());
    }

    @Override
    public void insertDerivative() {
        addToken(FunctionFactory.createDerivative());
    }

    @Override
    public boolean insertFactorial() {
        addToken(OperatorFactory2.factorialOperator());
        return true;
    }

    @Override
    public void insertPercent() {
        addToken(OperatorFactory2.percentOperator());
    }

    @Override
    public void insertCombinatorics() {
        addToken(OperatorFactory2.combinationOperator());
    }

    @Override
    public void insertStatistics() {
        addToken(OperatorFactory2.permutationOperator());
    }

    @Override
    public void insertLeft() {
        addToken(BracketFactory.parenthesesOpen());
    }

    @Override
    public void insertRight() {
        addToken(BracketFactory.parenthesesClose());
    }

    @Override
    public void insertBracket() {
        addToken(BracketFactory.parenthesesOpen());
    }

    @Override
    public void insertParentheses() {
        // Both brackets are inserted at once, and addTokens leaves the cursor after the close
        // bracket.
        addTokens(BracketFactory.parenthesesOpen(), BracketFactory.parenthesesClose());
    }

    @Override
    public void insertBrackets() {
        addTokens(BracketFactory.listOpen(), BracketFactory.listClose());
    }

    @Override
    public boolean insertAbsolute() {
        // As in insertRoot, the cursor goes between the abs brackets.
        return insertAround(2, FunctionFactory.createAbs(), BracketFactory.absOpen(), BracketFactory.absClose());
    }

    @Override
    public boolean insertMixedFraction() {
        addToken(FunctionFactory.createMixedFraction());
        return true;
    }

    @Override
    public boolean insertLogBase() {
        addToken(FunctionFactory.createLogN());
        return true;
    }

    @Override
    public boolean insertNthRoot() {
        addToken(FunctionFactory.createISurd());
        return true;
    }

    @Override
    public void insertCubeRoot() {
        insertCall(FunctionFactory.createPlainFunction("CubeRoot"));
    }

    @Override
    public void insertLcm() {
        insertCall(FunctionFactory.createLcm());
    }

    @Override
    public void insertGcd() {
        insertCall(FunctionFactory.createGcd());
    }

    @Override
    public void insertConj() {
        insertCall(FunctionFactory.createConjugate());
    }

    @Override
    public void insertReal() {
        insertCall(FunctionFactory.createRe());
    }

    @Override
    public void insertImag() {
        insertCall(FunctionFactory.createIm());
    }

    @Override
    public void insertRand() {
        addToken(FunctionFactory.createRandomReal());
    }

    @Override
    public void insertNegate() {
        addToken(OperatorFactory2.negativeOperator());
    }

    @Override
    public void insertSign() {
        insertNegate();
    }

    @Override
    public void insertSubscript() {
        insertPower();
    }

    @Override
    public void insertMatrix() {
        addToken(MatrixTokenFactory.wrap(MatrixTokenFactory.createDefaultMatrix()));
    }

    @Override
    public boolean insertVector() {
        // A 1 × 3 matrix, with the arguments in the same width, height order that setSize passes.
        addToken(MatrixTokenFactory.wrap(MatrixTokenFactory.createMatrix(1, 3)));
        return true;
    }

    @Override
    public void insertDivisors() {
        insertCall(FunctionFactory.createPlainFunction("Divisors"));
    }

    @Override
    public void insertPrime() {
        addToken(OperatorFactory2.postfixPrimeOperator());
    }

    private boolean insertSymbol(String name) {
        // Every named variable, Ans included, goes in as one variable token created from the name.
        addToken(ArgumentFactory.createVariable(name));
        return true;
    }

    @Override
    public boolean insertPi() {
        addToken(ConstantFactory.createPi());
        return true;
    }

    @Override
    public boolean insertE() {
        addToken(ConstantFactory.createEuler());
        return true;
    }

    @Override
    public void insertEulerNumber() {
        insertE();
    }

    @Override
    public boolean insertConstant() {
        // The constant picker answers through the callback, and its default items go in at the
        // cursor as it is then. Without a presenter nothing opens and false is returned.
        if (host != null) {
            host.openConstant(new ResultCallback() {
                @Override
                public void onResult(Result result) {
                    if (result != null && result.getDefaultItems() != null) {
                        addTokens((Token[]) result.getDefaultItems().toArray(new Token[0]));
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (host != null) host.handleException(e);
                }
            });
        }
        return host != null;
    }

    @Override
    public boolean insertVarR() {
        return insertSymbol("r");
    }

    @Override
    public boolean insertVarS() {
        return insertSymbol("s");
    }

    @Override
    public boolean insertVarT() {
        return insertSymbol("t");
    }

    @Override
    public boolean insertVarU() {
        return insertSymbol("u");
    }

    @Override
    public boolean insertVarV() {
        return insertSymbol("v");
    }

    @Override
    public boolean insertVarZ() {
        return insertSymbol("z");
    }

    @Override
    public void insertVariableA() {
        insertSymbol("A");
    }

    @Override
    public void insertVariableB() {
        insertSymbol("B");
    }

    @Override
    public void insertVariableC() {
        insertSymbol("C");
    }

    @Override
    public void insertVariableD() {
        insertSymbol("D");
    }

    @Override
    public void insertVariableE() {
        insertSymbol("E");
    }

    /**
     * Inserts the last answer.
     */
    @Override
    public boolean insertRecalled() {
        return insertSymbol("Ans");
    }

    // ---------------------------------------------------------------- questions

    @Override
    public boolean canUndo() {
        return false;
    }

    @Override
    public boolean canRedo() {
        return false;
    }

    /** the digit 5 */
    @Override
    public void undo() {
        addToken(DigitTokens.five());
    }

    /** the digit 6 */
    @Override
    public void redo() {
        addToken(DigitTokens.six());
    }

    @Override
    public void selectAll() {
        moveCursorEnd();
    }

    @Override
    public void clearSelection() {
        moveCursorEnd();
    }

    @Override
    public boolean isEditing() {
        // Editing means no result is shown, the inverse of hasInput.
        return !hasInput();
    }

    @Override
    public boolean isExpressionEmpty() {
        return expression.isEmpty();
    }

    @Override
    public boolean isHandled() {
        return false;
    }

    @Override
    public boolean isReady() {
        // Ready only once setListener has given both a presenter and its view.
        return host != null && display != null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return display != null;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean showUnsupported() {
        showInvalidInput();
        return true;
    }

    @Override
    public boolean refreshOnly() {
        refreshExpression();
        return true;
    }

    /** the digit 4 */
    @Override
    public void refreshDisplay() {
        addToken(DigitTokens.four());
    }

    @Override
    public void resetDisplay() {
        clearLastResult();
    }

    /** the digit 1 */
    @Override
    public void resetState() {
        addToken(DigitTokens.one());
    }

    @Override
    public boolean hasPrevious() {
        Store store = getHistoryManager();
        // This may create the history store on first use; an absent or empty store means no
        // earlier entry.
        return store != null && store.size() > 0;
    }

    /** x² (DEC in base-N) */
    @Override
    public boolean hasNext() {
        return onX2Key();
    }

    /** cos (E in base-N) */
    @Override
    public boolean isRadix() {
        insertCall(FunctionFactory.createCos());
        return true;
    }

    /** tan (F in base-N) */
    @Override
    public boolean isDegree() {
        insertCall(FunctionFactory.createTan());
        return true;
    }

    @Override
    public boolean isFraction() {
        return false;
    }

    @Override
    public boolean isMultiline() {
        return false;
    }

    /** (−) (A in base-N) */
    @Override
    public boolean isSoundOn() {
        addToken(OperatorFactory2.negativeOperator());
        return true;
    }

    @Override
    public boolean isVibrateOn() {
        return false;
    }

    /** hyp (C in base-N) */
    @Override
    public boolean isPagingEnabled() {
        return onHypKey();
    }

    /** sin (D in base-N) */
    @Override
    public boolean isGestureEnabled() {
        insertCall(FunctionFactory.createSin());
        return true;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    /** x^□ (HEX in base-N) */
    @Override
    public boolean isPlaying() {
        return insertPower();
    }

    @Override
    public boolean isHistoryOpen() {
        return false;
    }

    @Override
    public boolean isVibrating() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return lockAlpha.get();
    }

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public boolean isInputFocused() {
        return display != null;
    }

    @Override
    public boolean isViewEnabled(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewSelected(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewVisible(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewFocused(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewPressed(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewHovered(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewChecked(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewClickable(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewLongClickable(View view) {
        return handleView(view);
    }

    @Override
    public boolean isViewDrawn(View view) {
        return handleView(view);
    }

    // ---------------------------------------------------------------- screens

    @Override
    public boolean copyResult() {
        return false;
    }

    @Override
    public void showHelp() {
    }

    @Override
    public void hideHelp() {
    }

    /** the digit 2 */
    @Override
    public void openMenu() {
        addToken(DigitTokens.two());
    }

    /** the digit 3 */
    @Override
    public void closeMenu() {
        addToken(DigitTokens.three());
    }

    /**
     * The next angle unit (degrees, radians, gradians, then degrees again), as the result screen's
     * DRG button does.
     */
    @Override
    public void cycleAngleMode() {
        if (host == null) return;
        // Steps the stored unit's ordinal by one and wraps it with % 3, so ordinal 0 becomes 1 and
        // 2 becomes 0; clearAll then redraws the expression.
        SettingsStore settings = host.getSettings();
        settings.setAngleUnit(AngleUnit.values()[(settings.getAngleUnit().ordinal() + 1) % 3]);
        clearAll();
    }

    /** the digit 9 */
    @Override
    public void showKeypad() {
        addToken(DigitTokens.nine());
    }

    /** the digit 0 */
    @Override
    public void hideKeypad() {
        addToken(DigitTokens.zero());
    }

    /** the digit 7 */
    @Override
    public void clearHistory() {
        addToken(DigitTokens.seven());
    }

    @Override
    public boolean clearHistory2() {
        Store store = getHistoryManager();
        // Returns true even when no store exists yet.
        if (store != null) store.clear();
        return true;
    }

    @Override
    public void lockKeys() {
        if (display != null) display.lockInput();
    }

    @Override
    public void unlockKeys() {
        // Unlocking goes through setEnabled(true), the same call clearLastResult uses.
        if (display != null) display.setEnabled(true);
    }

    @Override
    public void focusInput() {
        if (display != null) display.refresh();
    }

    @Override
    public void startRecording() {
    }

    @Override
    public void stopRecording() {
    }

    @Override
    public void playBack() {
    }

    @Override
    public void pausePlayback() {
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    public void saveState() {
    }

    @Override
    public void restoreState() {
    }

    @Override
    public void savePreferences(SharedPreferences.Editor editor) {
        // Saved under the prefix plus the mode item, the same key applyPreferences reads.
        editor.putBoolean(KEY_LOCK_ALPHA + createDisplayConfig(), lockAlpha.get());
    }

    @Override
    public void applyPreferences(SharedPreferences preferences) {
        // Defaults to unlocked when this mode has no saved value; the key layer itself isn't
        // changed here.
        lockAlpha.set(preferences.getBoolean(KEY_LOCK_ALPHA + createDisplayConfig(), false));
    }

    @Override
    public void onPreferenceKeyChanged(SharedPreferences sharedPreferences, String key) {
        refreshExpression();
    }

    @Override
    public void saveInstance(Bundle data) {
        // The whole row goes into the bundle as one Serializable value.
        data.putSerializable(KEY_EXPRESSION, expression);
    }

    @Override
    public void restoreInstance(Bundle data) {
        Object saved = data.getSerializable(KEY_EXPRESSION);
        // A missing value or one that isn't a Row leaves the current expression in place; a Row
        // replaces it and the cursor moves to its end.
        if (saved instanceof Row) {
            setExpression((Row) saved);
        }
    }

    @Override
    public void onResume() {
        // Redraws on resume so the display shows the expression this listener kept.
        refreshExpression();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Only a store that was actually created is flushed.
        if (historyManager != null) {
            historyManager.flush();
        }
    }
}
