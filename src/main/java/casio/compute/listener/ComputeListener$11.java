/*
 * First step of adding to the stored row. The evaluated input is appended as (stored) + (result),
 * and that expression is evaluated with ComputeListener$11$1 saving the sum.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.f.d.bracket.BracketFactory;
import casio.expr.operator.OperatorFactory2;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;

class ComputeListener$11 implements ResultCallback<Result> {
	final ComputeListener owner;

	ComputeListener$11(ComputeListener owner) {
		this.owner = owner;
	}

	public void onResult(Result result) {
		Row row = ArgumentFactory.getInstance().getStoredRow();
		// With nothing stored, the brackets are skipped, so a result of 3 yields the row +(3).
		if (!row.isEmpty()) {
			row.add(0, BracketFactory.parenthesesOpen());
			row.add(BracketFactory.parenthesesClose());
		}

		row.add(OperatorFactory2.plusOperator());
		row.add(BracketFactory.parenthesesOpen());
		row.addAll(result.getItems());
		row.add(BracketFactory.parenthesesClose());
		this.owner.getListener().evaluate(row, new ComputeListener$11$1(this));
	}

	public void onError(Exception error) {
		this.owner.getDisplay().reset();
		this.owner.getListener().handleException(error);
	}
}
