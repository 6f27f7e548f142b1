/*
 * Contract for the calculator display. It shows rows, entries, warnings, errors and messages,
 * tracks the cursor, and locks input or shows progress during evaluation. The presenter registers
 * itself through setPresenter and calls lockInput before starting each evaluation.
 */
package casio.matrix;

import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.calc.display.DisplayOptions;
import casio.r.cursor.ExpressionEditor;
import casio.r.cursor.KeyListener;

public interface CalculatorView extends KeyListener {

    void setCursor(int pos);

    /**
     * The presenter still uses this to show error messages as a single-token row.
     */
    @Deprecated
    void displayExpression(Row merged);

    boolean isBusy();

    void refresh();

    void showEntry(DisplayOptions o);

    void showWarning(Result result);

    void showError(Result result);

    void setText2(String decimal);

    void reset();

    void clear();

    void lockInput();

    void showMessageId(int messageId);

    void showMessage(String message);

    void setEnabled(boolean b);

    void showExpression(Row row);

    /**
     * Returns the expression editor that the presenter cancels and resets after tokenizing errors;
     * may be null.
     */
    public ExpressionEditor getHistory();

    public int getCount();

    public void setPresenter(Presenter displayPresenter);

    void showProgress();

    void hideProgress();
}
