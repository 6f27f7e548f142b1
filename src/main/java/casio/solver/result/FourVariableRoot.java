package casio.solver.result;

import casio.engine.matrix.Result;

/**
 * Holds either four values or the no/infinite solution flags, never both; the flag constructor
 * leaves every value null.
 */
public class FourVariableRoot {
   public UnknownError unknownError;
   private boolean noSolution = false;
   private boolean infiniteSolution = false;
   private Result x;
   private Result y;
   private Result z;
   private Result t;

   public FourVariableRoot(Result x, Result y, Result z, Result t) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.t = t;
   }

   public FourVariableRoot(boolean noSolution, boolean infiniteSol) {
      this.noSolution = noSolution;
      this.infiniteSolution = infiniteSol;
   }

   /**
    * Returns z despite its name.
    */
   public Result getResult() {
      return this.z;
   }

   /**
    * Returns x despite its name.
    */
   public Result clearResult() {
      return this.x;
   }

   /**
    * Returns y despite its name.
    */
   public Result requestEval() {
      return this.y;
   }

   /**
    * Returns t.
    */
   public Result getStepIndex() {
      return this.t;
   }

   /**
    * Reports the no-solution flag.
    */
   public boolean getPendingError() {
      return this.noSolution;
   }

   /**
    * Reports the infinite-solution flag.
    */
   public boolean getTokenizer() {
      return this.infiniteSolution;
   }

   @Override
   public String toString() {
      return "FourVariableRoot{x="
         + this.x
         + ", y="
         + this.y
         + ", z="
         + this.z
         + ", t="
         + this.t
         + ", noSolution="
         + this.noSolution
         + ", infiniteSol="
         + this.infiniteSolution
         + '}';
   }
}
