/*
 * Asks the user for the value of each variable in a compute expression, one at a time.
 * ComputeListener.hasSelection builds it with an iterator over collectVariables' list. setListener
 * shows the first "name=?" prompt with the variable's current value, and addTokens evaluates what
 * the user typed, stores it in current and calls advance. When no variable is left, advance hands
 * control back to the document's addTokens. While it is installed, most other actions only show
 * invalid input.
 */
package casio.compute.listener;

import android.view.View;

import casio.matrix.Presenter;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.history3.Store;
import casio.matrix.array.Row;
import com.soltavik.common.debug.DebugLog;

import java.io.InputStream;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener for values of variables
 */
public class ComputeSetValueListener extends ComputeListener {
    private static final String TAG = "ComputeSetValueListener";
    /**
     * True while a prompt is shown and the user has not pressed a key yet; the first key clears
     * the prompt through clearPendingEdit.
     */
    private final AtomicBoolean isPending = new AtomicBoolean(false);
    /**
     * Shared with ComputeListener.hasSelection; each showCurrentVariable call takes one element
     * from it.
     */
    private final Iterator remaining;
    protected ByteBuffer buffer;
    public Short shortCode;
    public BufferUnderflowException pendingError;
    /**
     * The variable being prompted for; the addTokens callback writes the evaluated value into it.
     */
    BaseExpression current = null;
    private BigDecimal value;


    ComputeSetValueListener(Iterator remaining) {
        this.remaining = remaining;
    }


    /**
     * Collect all variables in statements
     *
     * @param source the statements
     * @return the variables in order of appearance, without duplicates
     */
    public static ArrayList<BaseExpression> collectVariables(Iterator source) {
        ArrayList<BaseExpression> set = new ArrayList<>();
        while (source.hasNext()) {
            Row line = (Row) source.next();
            // For an assignment statement, the target before "=" is skipped, so "a=b+1"
            // contributes b but not a.
            if (line.size() >= 3
                    && line.get(0) instanceof BaseExpression
                    && ArgumentFactory.isVariable(((BaseExpression) line.get(0))) &&
                    ((Token) line.get(1)).getType() == TokenType.OPERATOR_EQUAL) {
                line = line.subRow(2, line.size());
            }
            for (Object token : line) {
                if (token instanceof BaseExpression) {
                    BaseExpression var = (BaseExpression) token;
                    if (ArgumentFactory.isVariable(var)) {
                        // Every variable token is added here, including repeats; repeats are
                        // removed below.
                        set.add(var);
                    }
                }
            }
        }

        //filter duplicate variables, keep in order of appearance
        for (int i = 0; i < set.size(); i++) {
            BaseExpression first = set.get(i);
            for (int j = i + 1; j < set.size(); j++) {
                BaseExpression other = set.get(j);
                if (other.getName().equals(first.getName())) {
                    set.remove(j);
                    // j is stepped back because removal shifts the next element into j. For
                    // example, [x, y, x, x] becomes [x, y].
                    j--;
                }
            }
        }
        return set;
    }

    private void clearPendingEdit() {
        if (isPending.get()) {
            clearLastResult();
            isPending.set(false);
        }
    }

    final void advance() {
        // The input is emptied first, so each prompt starts with a blank row.
        clearList();
        //finish
        if (!remaining.hasNext()) {
            // No variables remain, so the document evaluates with no extra callbacks.
            host.getDocumentView().getDocument().addTokens(new ResultCallback[0]);
        } else {
            showCurrentVariable();
        }
    }

    private void showCurrentVariable() {
        // Throws, as Iterator.next does, if nothing remains; setListener relies on hasSelection
        // installing this listener only with a non-empty list.
        current = (BaseExpression) remaining.next();
        getDisplay().reset();
        getDisplay().showExpression(
                new Row(new Token[]{new StringToken(current.getName() + "=?")})
        );
        // The variable's current value is shown as the result, and the display is disabled until
        // the user's first key clears it.
        getDisplay().displayExpression(current.evaluate());
        getDisplay().setEnabled(false);
        isPending.set(true);
    }

    private void clearList() {
        expression.clear();
    }

    private InputStream openStream() {
        return null;
    }

    @Override
    public void clearInput() {
        showInvalidInput();
    }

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

    @Override
    public boolean isSecondary() {
        showInvalidInput();
        return false;
    }

    @Override
    public void setListener(Presenter presenter) {
        super.setListener(presenter);
        // The view is cleared before the first prompt so nothing from the previous expression
        // remains on screen.
        host.getView().displayExpression(new Row());
        host.getView().clear();
        showCurrentVariable();
    }

    @Override
    public boolean handleView(View buttonView) {
        // The first key after a prompt clears the prompt and re-enables the display before the key
        // is handled normally.
        clearPendingEdit();
        return super.handleView(buttonView);
    }

    @Override
    public boolean addTokens(final ResultCallback... callbacks) {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "clickEquals() called with: callbacks = [" + Arrays.toString(callbacks) + "]");
        }
        ResultCallback<Result> action
                = new ResultCallback<Result>() {
            @Override
            public void onResult(Result result) {
                //set value
                current.setValue(result.getItems());
                getDisplay().reset();
                //advance to next
                advance();
            }

            @Override
            public void onError(Exception e) {
                // On error, the same variable stays current, so the user can retype it.
                getListener().handleException(e);
                getDisplay().reset();
            }
        };
        if (!expression.isEmpty()) {
            host.evaluateInContext(expression, action, getAngleMode());
        } else {
            // Empty input skips the variable and leaves its value unchanged.
            advance();
        }
        return true;
    }

    protected NotActiveException getEditorHost() {
        return null;
    }

    public Double getDoubleValue() {
        return null;
    }

    @Override
    public boolean copyResult() {
        // Here copyResult, isHistoryOpen and isVibrating only move within the display, right, left
        // and up, and all report false.
        display.pressRight();
        return false;
    }

    @Override
    public boolean isHistoryOpen() {
        display.pressLeft();
        return false;
    }

    @Override
    public boolean isVibrating() {
        display.pressUp();
        return false;
    }

    @Override
    public boolean pressLeft() {
        display.pressLeft();
        return false;
    }

    @Override //clear, return to compute
    public boolean clearExpression() {
        host.getDocumentView().getDocument();
        return true;
    }

    @Override
    public boolean clearState() {
        host.getDocumentView().getDocument();
        return false;
    }

    @Override
    public void insertNegate() {
        showInvalidInput();
    }

    @Override
    public Store getHistoryManager() {
        // With no store, ComputeListener.setResult writes no history entry for the values typed
        // during prompting.
        return null;
    }

    @Override
    public boolean isReady() {
        showInvalidInput();
        return false;
    }

    @Override
    protected void clearLastResult() {
        display.showExpression(new Row());
        display.displayExpression(new Row()); //show empty
        display.reset();
        // Undoes the setEnabled(false) set by showCurrentVariable.
        display.setEnabled(true);
    }

    @Override
    public boolean isScrolling() {
        showInvalidInput();
        return false;
    }
}
