/*
 * Walks the user through the answer of a three-unknown system one step at a time. loadResult
 * stores a ThreeVariableRoot and, when all three values exist, copies them into the x, y and z
 * variables; showStep then reads the stored root and shows the label and value for the requested
 * step, or a no-solution or infinite-solution message at step 0, before handing over to
 * evaluation.
 */
package casio.solver.step;

import casio.expr.tokens.variable.ArgumentFactory;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.solver.result.ThreeVariableRoot;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;

public class ThreeVariableStep extends BaseSolveResultHandler {
   protected IllegalThreadStateException threadError;

   // Steps 0-2 show x, y and z; step 3 (or any step after a no/infinite solution message) triggers evaluation.
   @Override
   public void showStep(int step) {
      // showStep needs setInput or loadResult to have run first; without a stored result it throws
      // instead of showing anything.
      if (this.result == null) {
         throw new RuntimeException("Result can't null");
      } else {
         // Flags are checked before values, so a root built by the flag constructor never reaches
         // the getters that would return null.
         if (((ThreeVariableRoot)this.result).isNoSolution()) {
            if (step == 0) {
               this.presenter.getEditorHost().setEnabled(false);
               this.presenter.getEditorHost().showExpression(new Row());
               this.presenter.getEditorHost().displayExpression(new Row(new Token[]{new StringToken("No Solution")}));
               this.setAnswer(null);
               return;
            }
         } else if (((ThreeVariableRoot)this.result).isInfiniteSolution()) {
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
            this.presenter.getEditorHost().showWarning(((ThreeVariableRoot)this.result).getX());
            Result solution = ((ThreeVariableRoot)this.result).getX();
            this.setAnswer(solution);
            return;
         } else if (step == 1) {
            this.presenter.getEditorHost().setEnabled(false);
            this.presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("y=")}));
            this.presenter.getEditorHost().showWarning(((ThreeVariableRoot)this.result).getY());
            Result solution = ((ThreeVariableRoot)this.result).getY();
            this.setAnswer(solution);
            return;
         } else if (step == 2) {
            this.presenter.getEditorHost().setEnabled(false);
            this.presenter.getEditorHost().showExpression(new Row(new Token[]{new StringToken("z=")}));
            this.presenter.getEditorHost().showWarning(((ThreeVariableRoot)this.result).getZ());
            Result solution = ((ThreeVariableRoot)this.result).getZ();
            this.setAnswer(solution);
            return;
         } else if (step != 3) {
            return;
         }

         this.requestEval();
      }
   }

   public void loadResult(ThreeVariableRoot root) {
      // Calls the base setInput, not this class's override, because the override calls back into
      // loadResult and would recurse.
      super.setInput(root);
      // Copies only when all three values exist, so a flag-only root leaves the x, y and z
      // variables as they were.
      if (root.getX() != null && root.getY() != null && root.getZ() != null) {
         ArgumentFactory.xVariable().setValue(root.getX().getItems());
         ArgumentFactory.yVariable().setValue(root.getY().getItems());
         ArgumentFactory.zVariable().setValue(root.getZ().getItems());
      }

   }

   @Override
   public void setInput(Object o) {
      this.loadResult((ThreeVariableRoot)o);
   }

   public NoSuchMethodError onSolveClicked() {
      return null;
   }
}
