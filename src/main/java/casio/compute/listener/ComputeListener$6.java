/*
 * Result callback that either fans the outcome out to a set of extra callbacks or, when none were
 * given, finishes the evaluation itself. In the second case it may assign the result to a target
 * variable. It then updates the display, switches to EVAL_RESULT and records the result as
 * handled, last and current. Errors go to every extra callback or, with none, are shown through
 * the listener.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.tokens.variable.BaseExpression;
import casio.calc.display.DisplayMode;

import com.soltavik.common.debug.DLog;

class ComputeListener$6 implements ResultCallback<Result> {
	final ComputeListener owner;
	final ResultCallback[] callbacks;
	final BaseExpression variable;

	ComputeListener$6(ComputeListener owner, ResultCallback[] callbacks, BaseExpression variable) {
		this.owner = owner;
		this.callbacks = callbacks;
		this.variable = variable;
	}

	public void onResult(Result result) {
		ResultCallback[] targets;
		int count;
		int i;
		// Any extra callback takes over completely: the variable is not set and the owner's
		// display is left untouched.
		if (this.callbacks.length > 0) {
			targets = this.callbacks;
			count = targets.length;

			for (i = 0; i < count; ++i) {
				ResultCallback callback = targets[i];
				callback.onResult(result);
			}

		} else {
			// With a null variable, the result is only shown, not assigned.
			if (this.variable != null) {
				if (DLog.DEBUG) {
					DLog.log("ComputeListener", "onSuccess: set value for variable " + this.variable);
				}

				this.variable.setValue(result.getItems());
			}

			this.owner.getDisplay().showWarning(result);
			this.owner.getDisplay().onPageLeave();
			this.owner.getDisplay().reset();
			this.owner.getDisplay().setEnabled(false);
			this.owner.setDisplayMode(DisplayMode.EVAL_RESULT);
			this.owner.handleResult(result);
			this.owner.setLastResult(result);
			this.owner.setResult(result);
		}
	}

	public void onError(Exception error) {
		ResultCallback[] targets;
		int count;
		int i;
		if (this.callbacks.length > 0) {
			targets = this.callbacks;
			count = targets.length;

			for (i = 0; i < count; ++i) {
				ResultCallback callback = targets[i];
				callback.onError(error);
			}
		} else {
			this.owner.getDisplay().reset();
			this.owner.getDisplay().onPageLeave();
			this.owner.getListener().handleException(error);
		}

	}
}
