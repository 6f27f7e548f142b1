package ti84.editor2;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.view.View;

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
import casio.matrix.token.MatrixBaseToken;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.BlockTokens;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;
import casio.expr.syntax.TokenMarker;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import com.soltavik.common.debug.DebugLog;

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

public class KeyboardListener extends BasicListener implements GraphUiListener {

    private DelayedEvaluator pending;

    /**
     * The TI-84 keyboard always drives the editor display (EditorFlipperFragment).
     */
    @Override
    public EditorView getDisplay() {
        return (EditorView) super.getDisplay();
    }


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

            for (Token dependency : insert) {
                if (toDelete.indexOf(dependency) < 0) {
                    intW.addDependencies(dependency);
                }
            }

            expression.addAllAt(start, insert);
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
        boolean clear = token instanceof TokenMarker && !hasInput() && expression.isEmpty()
                || ExpressionUtils.isSeparator(token)
                && !ExpressionUtils.isSign(token) && !hasInput() && expression.isEmpty();
        if (clear) {
            clearForEval();
        }
        super.addToken(token);
    }

    @Override
    public void insertToken(BaseExpression input) {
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

        clearAll();
        return false;
    }


    @Override
    public boolean handleViewWithOption(View view, ViewTransformer t) {
        if (handleButtonClick(view)) {
            clearAll();
            return true;
        }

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
        if (newTokens.length >= 1 && newTokens[0] instanceof TokenMarker) {
            if (!hasInput() && expression.isEmpty()) {
                clearForEval();
            }
        }
        return super.addTokens(newTokens);
    }


    @Override
    public void hideMenu() {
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
        addToken(OperatorFactory2.storeOperator());
    }


    @Override
    public void clearEntries() {
        selectAll();
    }


    @Override
    public boolean isModified() {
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

    @Override
    public boolean copyResult() {
        if (isInMatrixEditor()) {
            if (getDisplay().isReady()) {
                return true;
            }
        }
        return super.copyResult();
    }

    @Override
    public boolean isHistoryOpen() {
        if (isInMatrixEditor()) {
            if (getDisplay().isEditing()) {
                return true;
            }
        }
        return super.isHistoryOpen();
    }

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

    public void setEditingExpression(Row refEditingExpression) {
        if (DebugLog.DEBUG) {
            DebugLog.log("Ti84KeyboardListener", (Object) ("setEditingExpression() called with: " +
                    "refEditingExpression = [" + refEditingExpression + "]"));
        }
        this.expression = refEditingExpression;
        resetModifiers();
        onDestroy();
    }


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

    @Override
    public EvaluateConfig getAngleMode() {
        final EvaluateConfig evaluateConfig = super.getAngleMode();
        evaluateConfig.setKeepAllVariable(true);
        if (isGraphDataEditor()) {
            Iterator iterator = host.getSettings().getGraphMode().getVariables().iterator();
            while (iterator.hasNext()) {
                evaluateConfig.addVariables(((BaseExpression) iterator.next()).getName());
            }
        }
        return evaluateConfig;
    }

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
        display.setCursor(position + 4);
        refreshExpression();
        return false;
    }

    @Override
    public void onKey(View v) {
        new EmptyMenuModel(host).showSmallPopup2(this, v, -1);
    }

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
}
