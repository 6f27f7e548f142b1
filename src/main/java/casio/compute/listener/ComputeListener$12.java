/*
 * Completes a normal evaluation. The result's warning is shown, and the display leaves its page,
 * resets and is disabled. The mode switches to EVAL_RESULT, and the result is recorded as both
 * last and current result before its value is saved into the secondary stored row.
 */
package casio.compute.listener;

import casio.engine.matrix.ListResult;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;
import casio.calc.display.DisplayMode;

import java.util.List;

class ComputeListener$12 implements ResultCallback<Result> {
   final ComputeListener owner;

   ComputeListener$12(ComputeListener owner) {
      this.owner = owner;
   }

   public void onResult(Result result) {
      this.owner.getDisplay().showWarning(result);
      this.owner.getDisplay().onPageLeave();
      this.owner.getDisplay().reset();
      this.owner.getDisplay().setEnabled(false);
      this.owner.setDisplayMode(DisplayMode.EVAL_RESULT);
      // Both setLastResult and setResult receive the same result object.
      this.owner.setLastResult(result);
      this.owner.setResult(result);
      // A list result stores only its first row as the last answer and skips the store if there
      // are no rows. Any other result stores its items there.
      if (result instanceof ListResult) {
         ListResult listResult = (ListResult)result;
         List rows = listResult.getEntries();
         if (!rows.isEmpty()) {
            Row first = (Row)rows.get(0);
            ArgumentFactory.getSecondaryInstance().setStoredRow(first);
         }
      } else {
         Row items = result.getItems();
         ArgumentFactory.getSecondaryInstance().setStoredRow(items);
      }

   }

   public void onError(Exception error) {
      // Unlike the other handlers in this package, the exception is reported before the display is
      // reset.
      this.owner.getListener().handleException(error);
      this.owner.getDisplay().reset();
   }
}
