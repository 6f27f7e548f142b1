/*
 * Receives the evaluation that addTokens requests and pushes it into the fragment. The warning is
 * shown, the display is disabled, the result is stored and handled, and history switches to the
 * evaluation view. Errors go to the exception handler of the fragment's listener.
 */
package casio.numbase.base;

import casio.calc.display.DisplayMode;
import casio.calc.ui.ExpressionEvaluator;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;

class EvaluateListener implements ResultCallback<Result> {

	final BaseConverterFragment fragment;

	EvaluateListener(BaseConverterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Exception e) {
		((ExpressionEvaluator) fragment.getListener()).handleException(e);
	}

	@Override
	public void onResult(Result result) {
		fragment.getDisplay().showWarning(result);
		fragment.getDisplay().setEnabled(false);
		fragment.setLastResult(result);
		fragment.handleResult(result);
		fragment.setResult(result);
		fragment.setHistory(DisplayMode.EVAL_RESULT);
	}
}
