/*
 * Works on its TableFragment. On success it writes the entry text and the result tokens into the
 * display cell for the fragment's current stepIndex, then advances. On failure it hides progress
 * and hands the exception to the fragment's listener.
 */
package casio.ui.table.fragment;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.table.TableCallback;

/**
 * Result of one entry of the table input steps (f(x), g(x), start, end, step): the entry and its
 * value are stored under the current step and the next step is shown.
 */
class StepCallback implements ResultCallback<Result> {
    private final TableFragment owner;

    StepCallback(TableFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Result result) {
        TableCallback display = (TableCallback) owner.getDisplay();
        // stepIndex and the expression are read here, before advanceStep runs.
        display.updateCell(owner.stepIndex, owner.getExpression(), result.getItems());
        owner.advanceStep();
    }

    @Override
    public void onError(Exception e) {
        owner.getDisplay().hideProgress();
        owner.getListener().handleException(e);
    }
}
