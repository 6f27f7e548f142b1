/*
 * Callback that resets the display, shows any warning from the result and saves it as the last
 * result. The result is not made current or displayed. Errors reset the display and go to the
 * listener.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;

class ComputeListener$5 implements ResultCallback<Result> {
	final ComputeListener owner;

	ComputeListener$5(ComputeListener owner) {
		this.owner = owner;
	}

	public void onResult(Result result) {
		this.owner.getDisplay().reset();
		this.owner.getDisplay().showWarning(result);
		this.owner.setLastResult(result);
	}

	public void onError(Exception error) {
		this.owner.getDisplay().reset();
		this.owner.getListener().handleException(error);
	}
}
