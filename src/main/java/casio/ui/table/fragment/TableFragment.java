/*
 * Drives a five-step table-mode input sequence: the user enters f(x), optionally g(x), then start,
 * end and step values, one expression per step. stepIndex selects the step. advanceStep moves
 * forward, loads that step's stored expression from the display's table state and shows the
 * matching label from buildExpression. addTokens validates f(x) and g(x) with the variable x and
 * evaluates the numeric steps; once stepIndex passes 4 it asks the host renderer to build the
 * table. Clearing an empty entry restarts at f(x), and several editing actions are refused through
 * showInvalidInput.
 */
package casio.ui.table.fragment;

import android.view.View;

import casio.engine.task.ResultCallback;
import casio.config.EvaluateConfig;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.calc.formula.FormulaValidator;
import casio.matrix.array.Row;
import casio.calc.display.DisplayMode;
import casio.keyboard.BasicListener;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.table.TableCallback;
import casio.table.TableRenderer;
import casio.view.button.MultiButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import com.soltavik.tool.calc.colorful.R;

public class TableFragment extends BasicListener {
    private static final String listenerTag = "TableListener";
    /**
     * Current input step: 0 is f(x), 1 is g(x), 2 is start, 3 is end and 4 is step; any value
     * above 4 means every input has been entered. clearExpression sets it to -1 just before
     * advanceStep so that it lands on 0.
     */
    int stepIndex = 0;

    /**
     * Moves to the next step and repaints the entry area; the label is shown before the display is
     * cleared and the stored expression loaded. When the step passes 4, it goes straight on to
     * addTokens, which starts table rendering.
     */
    final void advanceStep() {
        this.stepIndex++;
        // g(x) is skipped when the angle mode does not use it: from step 0 the index becomes 1 and
        // then 2, so the next prompt is Start?.
        if (!getAngleMode().isUseGxFunction() && this.stepIndex == 1) {
            this.stepIndex++;
        }
        Row functionPreview = buildExpression();
        if (functionPreview != null) {
            ((TableCallback) this.display).showFunction(functionPreview);
        }
        ((TableCallback) this.display).clear();
        // getExpressionAt returns an empty Row for a step with nothing stored, so a step seen for
        // the first time starts blank.
        setExpression(((TableCallback) this.display).getTableState().getExpressionAt(this.stepIndex));
        ((TableCallback) this.display).showExpression(this.expression);
        ((TableCallback) this.display).setCursor(this.expression.size());
        ((TableCallback) this.display).setCursor(this.expression.size());
        ((TableCallback) this.display).hideProgress();
        if (this.stepIndex > 4) {
            addTokens(new ResultCallback[0]);
        }
    }

    /**
     * Maps stepIndex to its prompt label. Any index outside 0 to 4, including the finished state,
     * yields null, and callers then leave the label unchanged.
     */
    private Row buildExpression() {
        int i = this.stepIndex;
        if (i == 0) {
            return new Row(new Token[]{new StringToken("f(x)=")});
        }
        if (i == 1) {
            return new Row(new Token[]{new StringToken("g(x)=")});
        }
        if (i == 2) {
            return new Row(new Token[]{new StringToken("Start?")});
        }
        if (i == 3) {
            return new Row(new Token[]{new StringToken("End?")});
        }
        if (i != 4) {
            return null;
        }
        return new Row(new Token[]{new StringToken("Step?")});
    }

    private StringBuffer buildText() {
        return null;
    }

    private File buildFile() {
        return null;
    }

    /**
     * Selection, editing and negation are not offered in table mode; each of these overrides calls
     * showInvalidInput and returns false where a value is expected.
     */
    @Override
    public boolean hasSelection() {
        showInvalidInput();
        return false;
    }

    @Override
    public void selectAll() {
        showInvalidInput();
    }

    @Override
    public boolean isEditing() {
        showInvalidInput();
        return false;
    }

    protected CalcMode getMode() {
        return CalcMode.TABLE;
    }

    /**
     * Routes a key press. While hasInput() is true, only the clear button is acted on, and the
     * method returns true if clearExpression handled it; other keys are dropped. Otherwise the key
     * id handler, then multi-function buttons, then the superclass get the view in turn.
     */
    @Override
    public boolean handleView(View view) {
        // fails fast when no display state is set
        this.buttonMode.ordinal();
        boolean wasIntercepted = hasInput();
        if (wasIntercepted) {
            if (view.getId() == R.id.btn_clear && clearExpression()) {
                return true;
            }
        } else if (handleKeyId(view.getId())) {
            return true;
        } else if (view instanceof MultiButton) {
            boolean hasEntry = ((MultiButton) view).handleKey(this);
            // A MultiButton that reports no entry resets the modifier state.
            if (!hasEntry) {
                resetModifiers();
            }
        } else {
            super.handleView(view);
        }
        return false;
    }

    /**
     * Handles input for the current step and hands the outcome to a callback; every path returns
     * true.
     */
    @Override
    public boolean addTokens(ResultCallback... ignored) {
        // Past the last step, input is locked while the host renders the table with the collected
        // inputs.
        if (this.stepIndex > 4) {
            CompleteCallback callback = new CompleteCallback(this);
            ((TableCallback) this.display).lockInput();
            ((TableRenderer) this.host).render(callback);
            return true;
        }
        // Steps 2 to 4 skip the function branch below and are evaluated directly by the host, with
        // input locked.
        StepCallback callback2 = new StepCallback(this);
        int i = this.stepIndex;
        // Steps 0 and 1 hold functions: an empty entry becomes the number 0, and the row is
        // validated with x added as a variable instead of being evaluated.
        if (i == 0 || i == 1) {
            if (this.expression.size() == 0) {
                setExpression(new Row(new Token[]{new NumberToken(Integer.valueOf(0))}));
            }
            EvaluateConfig config = ((TableRenderer) this.host).getEvaluator().addVariables(new String[]{"x"});
            FormulaValidator.validateAndRender(this.expression, config, callback2);
            return true;
        }
        ((TableCallback) this.display).lockInput();
        ((TableRenderer) this.host).evaluate(this.expression, callback2);
        return true;
    }

    public ByteArrayOutputStream buildOutputStream() {
        return null;
    }

    @Override
    protected ModeItem createDisplayConfig() {
        return getMode();
    }

    /**
     * Clearing an already empty entry restarts the whole sequence: stepIndex -1 plus advanceStep
     * gives step 0 (f(x)), the display moves up and returns to normal mode. A non-empty entry is
     * cleared by the superclass as usual.
     */
    @Override
    public boolean clearExpression() {
        if (this.expression.size() == 0) {
            this.stepIndex = -1;
            advanceStep();
            ((TableCallback) this.display).moveUp();
            setDisplayMode(DisplayMode.NORMAL);
            return true;
        }
        return super.clearExpression();
    }

    @Override
    public void insertNegate() {
        showInvalidInput();
    }

    @Override
    protected void refreshExpression() {
        super.refreshExpression();
        // Re-shows the step label after the base refresh; in the finished state buildExpression
        // gives null and no label is drawn.
        Row functionPreview = buildExpression();
        if (functionPreview != null) {
            ((TableCallback) this.display).showFunction(functionPreview);
        }
    }

    protected InputStream tokenBeforeCursor() {
        return null;
    }

    /**
     * Toggles the renderer's grid setting, clears all input and returns false; calling it twice
     * restores the grid flag.
     */
    @Override
    public boolean isReady() {
        ((TableRenderer) this.host).getSettings().setShowGrid(!((TableRenderer) this.host).getSettings().isShowGrid());
        clearAll();
        return false;
    }
}
