/*
 * Turns TI-84 keypad presses into edits of the expression being typed, into popup menus anchored
 * on a view, or into switches of the editor page. A press comes in through handleView or
 * handleViewWithOption, through input(String) for the lower block, or through one of the per-key
 * methods. Those methods often call inherited overrides such as hideMenu, isModified or onDrag,
 * which here insert token groups or open menus. Every edit works on the shared `expression` Row,
 * which setEditingExpression swaps when another display is chosen. The shift, alpha, alpha-lock
 * and recall modifiers pick the layer of each key. ENTER cancels any pending evaluation and asks
 * the host to evaluate with the config built by getAngleMode.
 */
package ti84.editor2;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;

import casio.calc.display.DisplayMode;
import casio.keyboard.BasicListener;
import casio.matrix.ui2.MatrixSizeDialog;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.matrix.array.Row;
import casio.config.EvaluateConfig;
import casio.f.a.transform.ViewTransformer;
import casio.engine.task.DelayedEvaluator;
import casio.engine.task.ResultCallback;
import casio.calc.formula.ExpressionUtils;
import casio.calc.formula.TermBoundaries;
import casio.f.d.bracket.Bracket;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.BlockTokens;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;
import casio.expr.syntax.TokenMarker;
import casio.expr.tokens.DigitTokens;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.ShareUtils;

import java.util.Iterator;

import ti84.EditorMode;
import ti84.EditorModel;
import ti84.EditorView;
import ti84.data.GraphMode;
import ti84.menu.catalog.AngleMenuBuilder;
import ti84.menu.catalog.CalcMenu;
import ti84.menu.catalog.DistributionMenu;
import ti84.menu.catalog.EmptyMenuBuilder;
import ti84.menu.catalog.EmptyMenuModel;
import ti84.menu.catalog.FuncMenu;
import ti84.menu.catalog.HyperbolicMenuBuilder;
import ti84.menu.catalog.ListMenu;
import ti84.menu.catalog.MathMenus;
import ti84.menu.catalog.MatrixMenu;
import ti84.menu.catalog.TestLogicMenu;
import ti84.keymap.Ti84KeyboardPresenter;
import ti84.c.a.b.tables.NameTables;

/**
 * Keypad methods often reuse inherited override names for other actions: hideMenu inserts a list
 * brace, refreshView inserts STO and tokenBeforeCursor opens the settings. To find what a key
 * does, follow its keypad method down to these overrides.
 */
public class KeyboardListener extends BasicListener implements GraphUiListener,
        Ti84KeyboardPresenter {

    /**
     * An evaluation that may still be running. clearPending resets the display, cancels it and
     * drops the reference; ENTER and CLEAR both call clearPending before their own work, so an old
     * result cannot land on a new entry.
     */
    private DelayedEvaluator pending;

    /**
     * The TI-84 keyboard always drives the editor display (EditorFlipperFragment).
     */
    @Override
    public EditorView getDisplay() {
        return (EditorView) super.getDisplay();
    }


    /**
     * Acts only while hasInput() is true. A blocked key first clears the shown result for a fresh
     * entry, and an inserting key re-enables the display and returns it to NORMAL mode. A key can
     * be both, so both steps may run. It returns false, so the callers go on to handle the key
     * themselves.
     */
    private boolean handleButtonClick(View v) {
        if (!hasInput()) {
            return false;
        }
        if (isBlockedKey(v.getId())) {
            clearForEval();
        }
        if (isInsertingKey(v)) {
            getDisplay().setEnabled(true);
            setDisplayMode(DisplayMode.NORMAL);
        }

        return false;
    }

    /**
     * These six ids are blocked only outside shift mode. For example btn_nine clears for a new
     * entry when pressed plainly, but not when pressed on the 2ND layer.
     */
    private boolean isBlockedKey(int buttonId) {
        switch (buttonId) {
            case R.id.btn_power_root:
            case R.id.btn_nine:
            case R.id.btn_onex:
            case R.id.btn_sub:
            case R.id.btn_noindice_root:
            case R.id.btn_normal_sci:
                if (isShiftMode()) {
                    return false;
                }
                return true;
        }
        return false;
    }

    private void resetToNormal() {
        getDisplay().setEnabled(true);
        setDisplayMode(DisplayMode.NORMAL);
    }

    private void clearPending() {
        if (pending != null) {
            display.reset();
            pending.cancel();
            pending = null;
        }
    }

    /**
     * The matrix editor page while input is active; isMatrixEditorHidden below is the same page
     * with hasInput() false, and ENTER treats the two differently.
     */
    private boolean isInMatrixEditor() {
        return hasInput() && getDisplay().getPage().equals(EditorMode.MATRIX_EDITOR);
    }

    private boolean isMatrixEditorHidden() {
        return !hasInput() && getDisplay().getPage().equals(EditorMode.MATRIX_EDITOR);
    }

    private boolean isGraphDataEditor() {
        return getDisplay().getPage().equals(EditorMode.GRAPH_DATA_EDITOR);
    }

    @Override
    public boolean hasPrevious() {
        // With an empty expression it defers to the inherited method. Otherwise it wraps the term
        // before the cursor in an ISurd template: index, open, the moved term, close, separator,
        // open, an empty block, close. remove(start) is repeated because each removal shifts the
        // rest left. With no term, an empty block stands in and is the first argument.
        if (expression.isEmpty()) {
            super.hasPrevious();
        } else {
            int cursorPosition = getDisplay().getCount();
            int start = TermBoundaries.findTermStart(expression, cursorPosition);

            Row toDelete = new Row();
            for (int i = 0; i < (cursorPosition - start); i++) {
                toDelete.add(expression.remove(start));
            }
            Bracket intW = BracketFactory.intOpen();
            Row insert = new Row();
            boolean spaced = toDelete.isEmpty();

            if (spaced) {
                Token empty = BlockTokens.createEmptyBlock();
                toDelete.add(empty);
                intW.addDependencies(empty);
            }

            insert.append(FunctionFactory.createISurd())
                    .append(intW)
                    .append(BracketFactory.termOpen())
                    .appendAll(toDelete)
                    .append(BracketFactory.termClose())
                    .append(Tokens.newTermSeparator())
                    .append(BracketFactory.termOpen())
                    .append(BlockTokens.createEmptyBlock())
                    .append(BracketFactory.termClose())
                    .append(BracketFactory.intClose());

            // The opening bracket depends on every template token except the moved term tokens, so
            // the template is tied together while the moved tokens keep their own links.
            for (Token dependency : insert) {
                if (toDelete.indexOf(dependency) < 0) {
                    intW.addDependencies(dependency);
                }
            }

            expression.addAllAt(start, insert);
            // The cursor lands right after the empty block to fill next. With start 2 and three
            // moved tokens, indices 2 to 11 hold ISurd, bracket, open, three tokens, close,
            // separator, open and the empty block, so the cursor is 2+3+3+4 = 12. In the spaced
            // case it is 2+4 = 6, after the first empty block.
            display
                    .setCursor(spaced ? start + 4 : start + 3 + toDelete.size() + 1 + 1 + 1 + 1);
            refreshExpression();
        }
        return false;
    }

    /**
     * The editor pages call this (through EditorFlipperFragment) when another display becomes the
     * one being edited.
     */
    public void onTargetSelected(Row refEditingExpression) {
        setEditingExpression(refEditingExpression);
    }

    @Override
    public void addToken(Token token) {
        // && binds tighter than ||. A marker token or a non-sign separator clears the old result,
        // but only when nothing is being input and the expression is empty, so the new entry
        // starts from a cleared display.
        boolean clear = token instanceof TokenMarker && !hasInput() && expression.isEmpty()
                || ExpressionUtils.isSeparator(token)
                && !ExpressionUtils.isSign(token) && !hasInput() && expression.isEmpty();
        if (clear) {
            clearForEval();
        }
        if (token instanceof FunctionNode) {
            // A function is typed with its opening bracket, as the menus show it, and the two are
            // deleted together.
            Token open = BracketFactory.parenthesesOpen();
            token.addDependencies(open);
            open.addDependencies(token);
            addTokens(token, open);
        } else {
            super.addToken(token);
        }
    }

    @Override
    public void insertToken(BaseExpression input) {
        // The recall flag is set by 2ND RCL and is reset here first, so only the next variable key
        // recalls. That key inserts the tokens its variable evaluates to instead of the variable
        // itself; an empty value inserts an empty token array.
        if (recall.get()) {
            recall.set(false);

            Row editingExpression = input.evaluate();
            if (editingExpression.isEmpty()) {
                addTokens(new ResultCallback[0]);
            } else {
                addTokens(editingExpression.toArray(new Token[0]));
            }
        } else {
            addToken(input);
        }
    }


    @Override
    public boolean advanceCursor() {
        // ENTER. On the matrix editor page with input it only leaves input and returns false. On
        // the same page without input and with an empty expression it calls reset2 and evaluates
        // nothing. Otherwise the result arrives through EvalCallback.
        if (isInMatrixEditor()) {
            resetToNormal();
            return false;
        }
        if (isMatrixEditorHidden() && expression.isEmpty()) {
            getDisplay().reset2();
            return true;
        }
        clearPending();

        final EvalCallback callback = new EvalCallback(this);
        // getAngleMode supplies complex mode and, on the Y= data editor, the graph variables, so
        // the expression is evaluated with them.
        host.evaluateInContext(expression, callback, getAngleMode());
        return true;
    }

    @Override
    public boolean handleView(View view) {
        if (handleButtonClick(view)) {
            clearAll();
            return true;
        }
        if (view instanceof MultiButton) {
            // MultiButton keys dispatch themselves back into this listener. The modifiers are
            // reset only when the key was not handled.
            if (!((MultiButton) view).handleKey(this)) {
                //if we could not handle the button and
                //alpha lock mode is on, keep the modifiers as they are
                if (!lockAlpha.get() || !getKeyboardModel().equals(ButtonMode.ALPHA)) {
                    resetModifiers();
                }
            }
        } else {
            super.handleView(view);
        }

        // clearAll runs after every press that reaches this point, handled or not.
        clearAll();
        return false;
    }


    @Override
    public boolean handleViewWithOption(View view, ViewTransformer t) {
        if (handleButtonClick(view)) {
            clearAll();
            return true;
        }

        // The transformer's result is cast to boolean, so it must return a Boolean; a null would
        // fail when unboxed.
        final boolean handled = (boolean) t.applyToView(this, view);
        if (!handled) {
            //if not handled and alpha lock mode is on, keep the modifiers as they are
            if (!lockAlpha.get() || !getKeyboardModel().equals(ButtonMode.ALPHA)) {
                resetModifiers();
            }
        }

        clearAll();
        return false;
    }


    @Override
    public boolean addTokens(Token... newTokens) {
        // Only the first token is checked. A group that starts with a marker clears the old result
        // when nothing is being input and the expression is empty, as addToken does for single
        // tokens.
        if (newTokens.length >= 1 && newTokens[0] instanceof TokenMarker) {
            if (!hasInput() && expression.isEmpty()) {
                clearForEval();
            }
        }
        return super.addTokens(newTokens);
    }


    @Override
    public void hideMenu() {
        // ( on 2ND: inserts the list symbol, an opening brace and an empty block to fill. The
        // closing brace is added only when auto-complete is on. The brace depends on the symbol,
        // the block and any close, so they stay linked as one group.
        Token symbol = FunctionFactory.createList();
        Token open = BracketFactory.listOpen();
        Token base = BlockTokens.createEmptyBlock();
        symbol.addDependencies(open);
        open.addDependencies(symbol, base);
        boolean mixed = host.getSettings().isAutoComplete();
        if (mixed) {
            Bracket close = BracketFactory.listClose();
            open.addDependencies(close);
            addTokens(symbol, open, base, close);
        } else {
            addTokens(symbol, open, base);
        }
    }


    @Override
    public void showMenu() {
        addTokens(new ResultCallback[0]);
    }


    @Override
    public void refreshView() {
        // STO: inserts the store operator.
        addToken(OperatorFactory2.storeOperator());
    }


    @Override
    public void clearEntries() {
        selectAll();
    }


    @Override
    public boolean isModified() {
        // X,T,theta,n inserts the variable of the current graph mode. PARAMETRIC and POLAR share
        // one argument, FUNCTION uses the function argument, and any other mode inserts nothing.
        // It reports false in every case.
        BaseExpression i = null;
        GraphMode type = (host).getSettings().getGraphMode();
        switch (type) {
            case PARAMETRIC:
            case POLAR:
                i = ArgumentFactory.createArgument("");
                break;
            case FUNCTION:
                i = ArgumentFactory.createFunctionArgument();
                break;
            default:
                return false;
        }
        addToken(i);
        return false;
    }


    /**
     * WINDOW and GRAPH export the Y= entries through the host, cast to EditorModel, which it must
     * be.
     */
    @Override
    public void saveState2() {
        ((EditorModel) host).exportData();
    }


    @Override
    public void restoreState2() {
        getDisplay().showPage(EditorMode.GRAPH_DATA_EDITOR);
    }


    @Override
    protected ModeItem createDisplayConfig() {
        return ModeRegistry.TI84;
    }

    /**
     * LEFT arrow. In the matrix editor with input, a ready display takes the press and true tells
     * the caller not to move the cursor; otherwise the inherited behavior decides.
     */
    @Override
    public boolean copyResult() {
        if (isInMatrixEditor()) {
            if (getDisplay().isReady()) {
                return true;
            }
        }
        return super.copyResult();
    }

    /**
     * RIGHT arrow uses this: in the matrix editor, an editing display keeps the press.
     */
    @Override
    public boolean isHistoryOpen() {
        if (isInMatrixEditor()) {
            if (getDisplay().isEditing()) {
                return true;
            }
        }
        return super.isHistoryOpen();
    }

    /**
     * UP arrow uses this: on the matrix or Y= editor page, a display with a back stack keeps the
     * press.
     */
    @Override
    public boolean isVibrating() {
        if (isInMatrixEditor()) {
            if (getDisplay().hasBackStack()) {
                return true;
            }
        }

        if (isGraphDataEditor()) {
            if (getDisplay().hasBackStack()) {
                return true;
            }
        }
        return super.isVibrating();
    }

    /**
     * P_L_LEFT calls the inherited pressLeft directly, so this dirty-display check applies only
     * where this override is called.
     */
    @Override
    public boolean pressLeft() {
        if (isInMatrixEditor()) {
            if (getDisplay().isDirty()) {
                return true;
            }
        }

        if (isGraphDataEditor()) {
            if (getDisplay().isDirty()) {
                return true;
            }
        }

        return super.pressLeft();
    }

    @Override
    public boolean clearExpression() {
        clearPending();
        return super.clearExpression();
    }


    /**
     * Replaces the inherited refresh: the expression is normalized before the display draws it,
     * and the modifiers are cleared afterwards.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void refreshExpression() {
        normalizeExpression();
        getDisplay().showExpression(expression);
        clearAll();
    }


    @Override
    public void tokenBeforeCursor() {
        host.openSettings();
    }

    /**
     * Keeps the given Row by reference, so later edits go straight into the display that owns it.
     * Modifiers are reset so a pending 2ND or ALPHA does not carry over to the new target.
     */
    public void setEditingExpression(Row refEditingExpression) {
        if (DebugLog.DEBUG) {
            DebugLog.log("Ti84KeyboardListener", "setEditingExpression() called with: " +
                    "refEditingExpression = [" + refEditingExpression + "]");
        }
        this.expression = refEditingExpression;
        resetModifiers();
        onDestroy();
    }


    /**
     * Only a matrix token at the front of the evaluated input opens its dialog; an empty or other
     * input does nothing.
     */
    @Override
    public void removeExpression(BaseExpression i) {
        Row input = i.evaluate();
        if (!input.isEmpty()) {
            Token token = input.first();
            if (token instanceof MatrixBaseToken) {
                getDisplay().showDialog((MatrixBaseToken) token);
            }
        }
    }


    @Override
    public void onResume2() {
        getDisplay().showPage(EditorMode.HOME);
    }

    @Override
    public void onPause2() {
        addTokens(new ResultCallback[0]);
    }


    @Override
    public void onStop() {
        ((EditorModel) host).openProgramming();
    }

    /**
     * ZOOM ALPHA: asks for the size of a new matrix, starting at 3 by 3; ZoomListener receives the
     * chosen size.
     */
    @Override
    public boolean showUnsupported() {
        MatrixSizeDialog dialog = MatrixSizeDialog.newInstance(new ZoomListener(this),
                new int[]{3, 3});
        host.showFragment(dialog);
        return true;
    }

    @Override
    public void refreshDisplay() {
        display.refresh();
    }


    /**
     * The same list group as hideMenu, but with a labelled opening brace.
     */
    @Override
    public void onDestroy3() {
        Token symbol = FunctionFactory.createList();
        Token open = BracketFactory.listOpenLabelled("");
        Token base = BlockTokens.createEmptyBlock();
        symbol.addDependencies(open);
        open.addDependencies(symbol, base);
        boolean mixed = host.getSettings().isAutoComplete();
        if (mixed) {
            Bracket close = BracketFactory.listClose();
            open.addDependencies(close);
            addTokens(symbol, open, base, close);
        } else {
            addTokens(symbol, open, base);
        }
    }

    /**
     * Complex mode is always on. On the Y= data editor the name of each variable of the graph mode
     * is added, so expressions using x, t or theta can be evaluated there.
     */
    @Override
    public EvaluateConfig getAngleMode() {
        final EvaluateConfig evaluateConfig = super.getAngleMode();
        evaluateConfig.setComplexMode(true);
        if (isGraphDataEditor()) {
            Iterator iterator = host.getSettings().getGraphMode().getVariables().iterator();
            while (iterator.hasNext()) {
                evaluateConfig.addVariables(((BaseExpression) iterator.next()).getName());
            }
        }
        return evaluateConfig;
    }

    /**
     * Each menu key builds a fresh menu bound to the host and shows it anchored on the given view.
     */
    @Override
    public void onButtonClick(View v) {
        new MatrixMenu(host).showPopup(this, v);
    }


    @Override
    public void showPopupMenu(View v) {
        new ListMenu(host).showPopup(this, v);
    }


    @Override
    public boolean onLongClick(View v) {
        new MathMenus(host).showPopup(this, v);
        return false;
    }

    @Override
    public boolean onTouch(View v) {
        new TestLogicMenu(host).showPopup(this, v);
        return false;
    }


    @Override
    public void onFocusChange(View v) {
        // FuncMenu takes a page index: F1 uses 0, F2 uses 1 and F4 uses 2.
        new FuncMenu(host).showSmallPopup2(this, v, 0);
    }


    @Override
    public void onItemSelected(View v) {
        new FuncMenu(host).showSmallPopup2(this, v, 1);
    }


    @Override
    public void onCheckedChange(View v) {
        new FuncMenu(host).showSmallPopup2(this, v, 2);
    }

    @Override
    public void onScroll(View v) {
        new HyperbolicMenuBuilder(host).showSmallPopup2(this, v, -1);
    }

    @Override
    public void onDrag(View view) {
        new EmptyMenuBuilder(host).showSmallPopup2(this, view, -1);
    }

    @Override
    public void onDrop(View view) {
        new CalcMenu(host).showSmallPopup2(this, view, -1);
    }

    @Override
    public void onSwipe(View view) {
        new AngleMenuBuilder(host).showSmallPopup2(this, view, -1);
    }

    @Override
    public void onHover(View view) {
        new DistributionMenu(host).showSmallPopup2(this, view, -1);
    }

    /**
     * Inserts a mixed fraction template at the cursor: function, flagged opening bracket, three
     * empty terms split by separators, flagged close. The opening bracket depends on every other
     * token of the template.
     */
    @Override
    public boolean isInputFocused() {
        Row expr = new Row();
        expr.add(FunctionFactory.createMixedFraction());
        Bracket intW = BracketFactory.intOpenFlagged(true);
        expr.add(intW);
        expr.add(BracketFactory.termOpen());
        expr.add(BlockTokens.createEmptyBlock());
        expr.add(BracketFactory.termClose());
        expr.add(Tokens.newTermSeparator());
        expr.add(BracketFactory.termOpen());
        expr.add(BlockTokens.createEmptyBlock());
        expr.add(BracketFactory.termClose());
        expr.add(Tokens.newTermSeparator());
        expr.add(BracketFactory.termOpen());
        expr.add(BlockTokens.createEmptyBlock());
        expr.add(BracketFactory.termClose());
        expr.add(BracketFactory.intCloseFlagged(true));
        for (Token t : expr) {
            if (intW != t) {
                intW.addDependencies(t);
            }
        }
        final int position = display.getCount();
        expression.addAllAt(position, expr);
        // Four tokens precede the first empty block, so with the cursor at 5 it moves to 9, just
        // after that block.
        display.setCursor(position + 4);
        refreshExpression();
        return false;
    }

    @Override
    public void onKey(View v) {
        new EmptyMenuModel(host).showSmallPopup2(this, v, -1);
    }

    /**
     * Decides whether a key re-enables the display. On the matrix editor the eliminate key does
     * not count. The listed ids do not count anywhere, and every other id does.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isInsertingKey(View view) {
        if (getDisplay().getPage().equals(EditorMode.MATRIX_EDITOR)) {
            if (view.getId() == R.id.eliminate) {
                return false;
            }
        }

        switch (view.getId()) {
            case R.id.matrix_content:
            case R.id.btn_decimal:
            case R.id.btn_subtract:
            case R.id.btn_digit:
            case R.id.btn_caculate:
            case R.id.btn_matrix_popup:
            case R.id.btn_stat:
                return false;
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- TI-84 keypad (KeypadBinder)
    // The keypad ids follow the TI-84 keys row by row: panelG..panelZ are Y=, WINDOW (DRG),
    // ZOOM (S<>D), TRACE (CONV), GRAPH, 2ND, MODE, DEL (K), the arrows (L), ALPHA, XTtn, STAT,
    // MATH, APPS (B), PRGM (C), VARS, CLEAR, x^-1, sin, cos, tan, ^, x^2, ",", "(" in bind order;
    // sciA..sciU are ")", divide, log, 7, 8, 9, x, ln, 4, 5, 6, -, STO, 1, 2, 3, +, 0, ".", (-), ENTER.
    // The captions are those of KeyProvider.

    /** The alpha letters of sciA..sciO, in key order. */
    private static final String SCI_KEYS = "ABCDEFGHIJKLMNO";
    /**
     * Must stay as long as SCI_KEYS, since a key's index there picks its letter here. Key C, at
     * index 2, gives variable N.
     */
    private static final String SCI_LETTERS = "LMNOPQRSTUVWXYZ";

    /** The keypad root, the anchor of the menus of keys that get no view. */
    private View keypadView() {
        // The host's document view must be a Fragment whose view has been created, because menus
        // of keys with no view of their own are anchored on it.
        return ((Fragment) host.getDocumentView()).getView();
    }

    /** An ALPHA letter: the variable of that name. */
    private void variable(String name) {
        insertToken(ArgumentFactory.createVariable(name));
    }

    /** A digit key whose 2ND layer is a list name (L1..L6). */
    private void digitOrList(Token digit, String list) {
        // 4, 5, 6, 1, 2 and 3 give L4, L5, L6, L1, L2 and L3 on 2ND and their digit otherwise.
        if (isShiftMode()) {
            insertToken(NameTables.createList(list));
        } else {
            addToken(digit);
        }
    }

    /**
     * The keys of the lower block (sciA..sciU); one call serves every layer, so the layer picks
     * the action.
     */
    @Override
    public void input(String key) {
        boolean shift = isShiftMode();
        // The ALPHA check comes before the shift check, so in ALPHA mode keys A to O always type a
        // letter. Keys P to U still reach the switch, where S checks ALPHA itself.
        if (getKeyboardModel() == ButtonMode.ALPHA && SCI_KEYS.contains(key)) {
            variable(String.valueOf(SCI_LETTERS.charAt(SCI_KEYS.indexOf(key))));
            return;
        }
        switch (key) {
            case "A": // ) , 2ND }
                if (shift) addToken(BracketFactory.listClose()); else insertRight();
                break;
            case "B": // divide, 2ND e
                if (shift) insertE(); else clickDivide();
                break;
            case "C": // log, 2ND 10^x
                // 10^x is typed as the digits 1 and 0 followed by an empty superscript pair.
                if (shift) addTokens(DigitTokens.one(), DigitTokens.zero(),
                        BracketFactory.superscriptOpen(), BracketFactory.superscriptClose());
                else insertLog();
                break;
            case "D":
                addToken(DigitTokens.seven());
                break;
            case "E":
                addToken(DigitTokens.eight());
                break;
            case "F":
                addToken(DigitTokens.nine());
                break;
            case "G": // x, 2ND nPr
                if (shift) insertPermutation(); else clickMultiply();
                break;
            case "H": // ln, 2ND e^x
                if (shift) onExpEKey(); else addToken(FunctionFactory.createLn());
                break;
            case "I":
                digitOrList(DigitTokens.four(), "L4");
                break;
            case "J":
                digitOrList(DigitTokens.five(), "L5");
                break;
            case "K":
                digitOrList(DigitTokens.six(), "L6");
                break;
            case "L": // -, 2ND Rec
                if (shift) addToken(FunctionFactory.createRec()); else clickSubtract();
                break;
            case "M": // STO, 2ND RCL: the next variable key recalls its value
                if (shift) recall.set(true); else refreshView();
                break;
            case "N":
                digitOrList(DigitTokens.one(), "L1");
                break;
            case "O":
                digitOrList(DigitTokens.two(), "L2");
                break;
            case "P":
                digitOrList(DigitTokens.three(), "L3");
                break;
            case "Q":
                clickAdd();
                break;
            case "R": // 0, 2ND CATALOG
                // CATALOG opens its menu anchored on the keypad root.
                if (shift) onDrag(keypadView()); else clickZero();
                break;
            case "S": // ".", 2ND ENG, ALPHA sum
                if (shift) insertNotation();
                else if (getKeyboardModel() == ButtonMode.ALPHA) insertSummation();
                else addToken(DigitTokens.decimalPoint());
                break;
            case "T": // (-), 2ND Ans
                if (shift) insertRecalled(); else insertNegate();
                break;
            // Any key outside A to U matches no case and does nothing.
            case "U": // ENTER
                advanceCursor();
                break;
        }
    }

    /** PRGM */
    @Override
    public void inputPanelC(View view) {
        // PRGM opens the programming screen through the host.
        onStop();
    }

    /** STAT: the CALC menu */
    @Override
    public void inputPanelD(View view) {
        onDrop(view);
    }

    /** S<>D: flips the decimal setting, as ComputeListener does with no result shown */
    @Override
    public void inputPanelE(View view) {
        // Reads the setting and stores its negation; clearAll then drops the modifiers.
        host.getSettings().setDecimalMode(!host.getSettings().isDecimalMode());
        clearAll();
    }

    /** MODE */
    @Override
    public void inputPanelO(View view) {
        tokenBeforeCursor();
    }

    /** ALPHA */
    @Override
    public void inputPanelP(View view) {
        toggleAlpha();
    }

    /** X,T,theta,n */
    @Override
    public void inputPanelR(View view) {
        isModified();
    }

    /** VARS */
    @Override
    public void inputPanelS(View view) {
        onKey(view);
    }

    /** ^ on 2ND (pi) and ALPHA (H) */
    @Override
    public void inputPanelW(View view) {
        if (isShiftMode()) insertPi(); else variable("H");
    }

    /** "," : EE on 2ND, J on ALPHA */
    @Override
    public void inputPanelY(View view) {
        if (isShiftMode()) {
            insertExponent();
        } else if (getKeyboardModel() == ButtonMode.ALPHA) {
            variable("J");
        } else {
            insertComma();
        }
    }

    /** ( */
    @Override
    public void inputPanelZ(View view) {
        insertLeft();
    }

    @Override
    public void P_B_ALPHA(View view) {
        variable("B");
    }

    /** APPS 2ND: ANGLE */
    @Override
    public void P_B_SHIFT() {
        onSwipe(keypadView());
    }

    @Override
    public void P_C_ALPHA() {
        variable("C");
    }

    /** STAT 2ND: LIST */
    @Override
    public void P_D_SHIFT() {
        showPopupMenu(keypadView());
    }

    /** ZOOM ALPHA: F3, a new matrix */
    @Override
    public void P_E_ALPHA() {
        showUnsupported();
    }

    /** WINDOW ALPHA: F2, FUNC */
    @Override
    public void P_F_ALPHA() {
        onItemSelected(keypadView());
    }

    /** Y= ALPHA: F1, FRAC */
    @Override
    public void P_G_ALPHA() {
        onFocusChange(keypadView());
    }

    /** TRACE 2ND: CONST */
    @Override
    public void P_I_FUNC() {
        insertConstant();
    }

    /** TRACE ALPHA: F4, YVAR */
    @Override
    public void P_I_INS() {
        onCheckedChange(keypadView());
    }

    /** TRACE: CONV */
    @Override
    public void P_I_NORMAL() {
        host.openUnitConverter();
    }

    @Override
    public void P_J_ALPHA() {
        variable("A");
    }

    /** MATH */
    @Override
    public void P_J_NORMAL(View view) {
        onLongClick(view);
    }

    /** MATH 2ND: TEST */
    @Override
    public void P_J_SHIFT() {
        onTouch(keypadView());
    }

    // The arrows go to the editor page first (the matrix and Y= editors), then move the cursor.
    @Override
    public void P_L_DOWN() {
        // DOWN moves the cursor unless the matrix or Y= editor page has a dirty display, which
        // keeps the press.
        if (!(isInMatrixEditor() || isGraphDataEditor()) || !getDisplay().isDirty()) {
            pressDown();
        }
    }

    @Override
    public void P_L_LEFT() {
        // LEFT moves the cursor only when copyResult reports that no editor page took the press.
        if (!copyResult()) {
            super.pressLeft();
        }
    }

    @Override
    public void P_L_RIGHT() {
        if (!isHistoryOpen()) {
            pressRight();
        }
    }

    @Override
    public void P_L_UP() {
        if (!isVibrating()) {
            pressUp();
        }
    }

    /** CLEAR */
    @Override
    public void P_M_NORMAL() {
        clearExpression();
    }

    /** 2ND */
    @Override
    public void P_N_NORMAL(View view) {
        toggleShift();
    }

    /** MODE 2ND: QUIT */
    @Override
    public void P_O_SHIFT() {
        onResume2();
    }

    /** ALPHA 2ND: A-LOCK */
    @Override
    public void P_P_SHIFT() {
        toggleLockAlpha();
    }

    @Override
    public void P_Q_ALPHA() {
        variable("D");
    }

    /** x^-1 */
    @Override
    public void P_Q_NORMAL(View view) {
        // x^-1 is typed as a superscript holding the negative operator and 1.
        addTokens(BracketFactory.superscriptOpen(), OperatorFactory2.negativeOperator(),
                DigitTokens.one(), BracketFactory.superscriptClose());
    }

    /** x^-1 2ND: MATRIX */
    @Override
    public void P_Q_SHIFT() {
        onButtonClick(keypadView());
    }

    /** X,T,theta,n 2ND: Share */
    @Override
    public void P_R_SHIFT() {
        // Shares the app, identified by the activity's package name.
        ShareUtils.shareApp(host.getActivity(), host.getActivity().getPackageName());
    }

    /** VARS 2ND: DISTR */
    @Override
    public void P_S_SHIFT() {
        onHover(keypadView());
    }

    @Override
    public void P_T_ALPHA(View view) {
        variable("E");
    }

    @Override
    public void P_T_NORMAL(View view) {
        insertTrig();
    }

    @Override
    public void P_T_SHIFT(View view) {
        onAsinKey();
    }

    @Override
    public void P_U_ALPHA() {
        variable("F");
    }

    @Override
    public void P_U_NORMAL(View view) {
        addToken(FunctionFactory.createCos());
    }

    @Override
    public void P_U_SHIFT(View view) {
        onAcosKey();
    }

    @Override
    public void P_V_NORMAL() {
        addToken(FunctionFactory.createTan());
    }

    @Override
    public void P_V_SHIFT() {
        onAtanKey();
    }

    /** ^ */
    @Override
    public void P_W_NORMAL(View view) {
        insertPower();
    }

    @Override
    public void P_X_ALPHA() {
        variable("I");
    }

    /** x^2 */
    @Override
    public void P_X_NORMAL(View view) {
        onX2Key();
    }

    /** x^2 2ND: x^3 */
    @Override
    public void P_X_SHIFT(View view) {
        onX3Key();
    }

    @Override
    public void P_Z_ALPHA_SHOPPER() {
        variable("K");
    }

    /** ( 2ND: { */
    @Override
    public void P_Z_SHIFT_TOOLS() {
        hideMenu();
    }

    /** WINDOW and GRAPH: the Y= entries graphed on the graph screen */
    @Override
    public void scrollPanelsDown() {
        saveState2();
    }

    /** Y= and APPS: the Y= editor page */
    @Override
    public void scrollPanelsUp() {
        restoreState2();
    }

    /** tan ALPHA: G */
    @Override
    public void toggleKeyboard() {
        variable("G");
    }

    /** DEL (repeats while held) */
    @Override
    public void toggleKeyboard(View view) {
        // DEL removes one token per call.
        deleteToken();
    }
}
