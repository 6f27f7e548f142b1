/*
 * First step of updating the stored row by subtraction. Once the current input is evaluated, it
 * builds the expression (stored) − (result) and sends it to the listener for evaluation.
 * ComputeListener$10$1 handles the outcome.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.f.d.bracket.BracketFactory;
import casio.expr.operator.OperatorFactory2;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;

class ComputeListener$10 implements ResultCallback<Result> {
   final ComputeListener owner;

   ComputeListener$10(ComputeListener owner) {
      this.owner = owner;
   }

   public void onResult(Result result) {
      Row row = ArgumentFactory.getInstance().getStoredRow();
      // An empty stored row gets no brackets, so the expression starts with the operator: with
      // nothing stored and a result of 5, the row is −(5).
      if (!row.isEmpty()) {
         row.add(0, BracketFactory.parenthesesOpen());
         row.add(BracketFactory.parenthesesClose());
      }

      row.add(OperatorFactory2.subtractOperator());
      row.add(BracketFactory.parenthesesOpen());
      row.addAll(result.getItems());
      row.add(BracketFactory.parenthesesClose());
      this.owner.getListener().evaluate(row, new ComputeListener$10$1(this));
   }

   public void onError(Exception error) {
      this.owner.getDisplay().reset();
      this.owner.getListener().handleException(error);
   }
}
