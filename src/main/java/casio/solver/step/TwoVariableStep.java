/*
 * Walks the user through the answer of a two-unknown system, mirroring the three-unknown step with
 * x and y only. loadResult stores the TwoVariableRoot and fills the x and y variables when both
 * values exist; showStep reads that stored root to show either a flag message or one labelled
 * value per step, then requests evaluation.
 */
package casio.solver.step;

import casio.expr.tokens.variable.ArgumentFactory;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.solver.result.TwoVariableRoot;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;

import java.io.FileWriter;
import java.io.FilterReader;

public class TwoVariableStep extends BaseSolveResultHandler {
   public UnsatisfiedLinkError linkError;
   private Error failure;

   // Steps 0-1 show x and y; step 2 (or any step after a no/infinite solution message) triggers evaluation.
   @Override
   public void showStep(int step) {
      // Requires a root stored through setInput or loadResult beforehand; otherwise it throws a
      // RuntimeException.
      if (this.result == null) {
         throw new RuntimeException("Result can't null");
      } else {
         if (((TwoVariableRoot)this.result).isNoSolution()) {
            if (step == 0) {
               this.presenter.getEditorHost().setEnabled(false);
               this.presenter.getEditorHost().showExpression(new Row());
               this.presenter.getEditorHost().displayExpression(new Row(new Token[]{new StringToken("No Solution")}));
               this.setAnswer(null);
               return;
            }
         } else if (((TwoVariableRoot)this.result).isInfiniteSolution()) {
            if (step == 0) {
               this.presenter.getEditorHost().setEnabled(false);
               this.presenter.getEditorHost().showExpression(new Row());
               this.presenter.getEditorHost().displayExpression(new Row(new Token[]{new StringToken("Infinite Solution")}));
               this.setAnswer(null);
               return;
            }
         } else if (step == 0) {
            this.presenter.getEditorHost().setEnabled(false);
            this.presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("x=")}));
            // The label goes to showExpression and the Result itself to showWarning, and setAnswer
            // then keeps that same value for this step.
            this.presenter.getEditorHost().showWarning(((TwoVariableRoot)this.result).getX());
            Result solution = ((TwoVariableRoot)this.result).getX();
            this.setAnswer(solution);
            return;
         } else if (step == 1) {
            this.presenter.getEditorHost().setEnabled(false);
            this.presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("y=")}));
            this.presenter.getEditorHost().showWarning(((TwoVariableRoot)this.result).getY());
            Result solution = ((TwoVariableRoot)this.result).getY();
            this.setAnswer(solution);
            return;
         } else if (step != 2) {
            return;
         }

         this.requestEval();
      }
   }

   public void loadResult(TwoVariableRoot root) {
      // Goes to the base setInput directly, since this class's setInput delegates back to
      // loadResult and calling it would loop forever.
      super.setInput(root);
      if (root.getX() != null && root.getY() != null) {
         ArgumentFactory.xVariable().setValue(root.getX().getItems());
         ArgumentFactory.yVariable().setValue(root.getY().getItems());
      }

   }

   @Override
   public void setInput(Object o) {
      // Casts without checking, so passing anything other than a TwoVariableRoot throws
      // ClassCastException.
      this.loadResult((TwoVariableRoot)o);
   }

   public StringBuffer onSolveClicked() {
      return null;
   }

   public FileWriter resetView() {
      return null;
   }

   protected Runnable createTask() {
      return null;
   }

   protected FilterReader openReader() {
      return null;
   }
}
