/*
 * Callback that records a result as the last result without showing it, leaving the display page
 * only when asked. Errors are not reported. Instead, a TokenizedException that is not an
 * EmptyPositionException cancels and resets the display's history.
 */
package casio.compute.listener;

import casio.f.a.parser.error.EmptyPositionException;
import casio.f.a.parser.error.TokenizedException;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;

class ComputeListener$7 implements ResultCallback<Result> {
	final ComputeListener owner;
	final boolean leavePage;

	ComputeListener$7(ComputeListener owner, boolean leavePage) {
		this.owner = owner;
		this.leavePage = leavePage;
	}

	public void onResult(Result result) {
		this.owner.getDisplay().showWarning(result);
		this.owner.getDisplay().reset();
		// leavePage is fixed at construction, so the same choice applies to both success and
		// error.
		if (this.leavePage) {
			this.owner.getDisplay().onPageLeave();
		}

		this.owner.setLastResult(result);
	}

	public void onError(Exception error) {
		this.owner.getDisplay().reset();
		if (this.leavePage) {
			this.owner.getDisplay().onPageLeave();
		}

		if (error instanceof TokenizedException && !(error instanceof EmptyPositionException)) {
			this.owner.getDisplay().getHistory().cancel();
			this.owner.getDisplay().getHistory().reset();
		}

	}
}
