/*
 * Final step of the subtract flow started by ComputeListener$10. The computed value is shown
 * followed by the →M marker and the display is reset. The value's items then become the stored row
 * and the input is cleared. On error the display is reset and the listener reports it.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.syntax.StringToken;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;

class ComputeListener$10$1 implements ResultCallback<Result> {
	final ComputeListener$10 parent;

	ComputeListener$10$1(ComputeListener$10 parent) {
		this.parent = parent;
	}

	public void onResult(Result result) {
		Row row = new Row();
		row.addAll(result.getDefaultItems());
		row.add(new StringToken("→M"));
		this.parent.owner.getDisplay().displayExpression(row);
		this.parent.owner.getDisplay().reset();
		ArgumentFactory.getInstance().setStoredRow(result.getItems());
		this.parent.owner.clearAll();
	}

	public void onError(Exception error) {
		this.parent.owner.getDisplay().reset();
		this.parent.owner.getListener().handleException(error);
	}
}
