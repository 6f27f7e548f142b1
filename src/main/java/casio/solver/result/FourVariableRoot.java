/*
 * Carries the outcome of solving a system in four unknowns: either the values x, y, z and t, or
 * flags saying the system has no solution or infinitely many. Each constructor fills only one of
 * these shapes, and the getters just read back what was stored, so callers should check the flags
 * before using the values.
 */
package casio.solver.result;

import casio.engine.matrix.Result;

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

   /**
    * Leaves x, y, z and t null, so reading a value from a root built here yields null.
    */
   public FourVariableRoot(boolean noSolution, boolean infiniteSol) {
      this.noSolution = noSolution;
      this.infiniteSolution = infiniteSol;
   }

   public Result getZ() {
      return this.z;
   }

   public Result getX() {
      return this.x;
   }

   public Result getY() {
      return this.y;
   }

   public Result getT() {
      return this.t;
   }

   public boolean isNoSolution() {
      return this.noSolution;
   }

   public boolean isInfiniteSolutions() {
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
