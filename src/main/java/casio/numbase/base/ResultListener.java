/*
 * Callback for the asynchronous evaluation refreshExpression starts. A result only updates the
 * display's warning, and errors are ignored.
 */
package casio.numbase.base;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;

class ResultListener implements ResultCallback<Result> {

    final BaseConverterFragment fragment;

    ResultListener(BaseConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onResult(Result result) {
        fragment.getDisplay().showWarning(result);
    }
}
