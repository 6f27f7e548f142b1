/*
 * Handles a finished evaluation. The result is applied to the owner and recorded as current and
 * last result, and the mode switches to EVAL_RESULT. The display is then disabled, reset and
 * leaves its page. Errors reset the display and are reported.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.calc.display.DisplayMode;

class ComputeListener$14 implements ResultCallback<Result> {
	final ComputeListener owner;

	ComputeListener$14(ComputeListener owner) {
		this.owner = owner;
	}

	public void onResult(Result result) {
		this.owner.applyResult(result);
		this.owner.setResult(result);
		this.owner.setLastResult(result);
		this.owner.setDisplayMode(DisplayMode.EVAL_RESULT);
		this.owner.getDisplay().setEnabled(false);
		this.owner.getDisplay().reset();
		this.owner.getDisplay().onPageLeave();
	}

	public void onError(Exception error) {
		this.owner.getDisplay().reset();
		this.owner.getListener().handleException(error);
	}
}
