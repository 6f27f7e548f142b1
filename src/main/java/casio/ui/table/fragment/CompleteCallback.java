/*
 * Reports into the display of its TableFragment. Success casts the display to TableCallback and
 * the result to TableResult before hiding progress. Failure hides progress and passes the
 * exception to the fragment's listener.
 */
package casio.ui.table.fragment;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.table.TableCallback;
import casio.ui.table.model.TableResult;

/**
 * Result of the whole table, computed once every input step is in: the display draws it.
 */
class CompleteCallback implements ResultCallback<Result> {
    private final TableFragment owner;

    CompleteCallback(TableFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Result result) {
        TableCallback display = (TableCallback) owner.getDisplay();
        display.hideProgress();
        display.onTableReady((TableResult) result);
    }

    @Override
    public void onError(Exception e) {
        owner.getDisplay().hideProgress();
        owner.getListener().handleException(e);
    }
}
