/*
 * Callback for a decimal-format request. On success it resets the display and passes the result's
 * default items to showDecimalFormat. On error it only resets the display and reports nothing.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;

class ComputeListener$4 implements ResultCallback<Result> {
	final ComputeListener owner;

	ComputeListener$4(ComputeListener owner) {
		this.owner = owner;
	}

	public void onResult(Result result) {
		this.owner.getDisplay().reset();
		this.owner.getListener().showDecimalFormat(result.getDefaultItems());
	}

	public void onError(Exception error) {
		this.owner.getDisplay().reset();
	}
}
