/*
 * Carries the outcome of solving a system in three unknowns: the values x, y and z, or flags
 * saying there is no solution or infinitely many. The class is Serializable and its values are set
 * only by the constructors, so a result can be stored or passed on and then read through the
 * getters.
 */
package casio.solver.result;

import casio.engine.matrix.Result;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.Serializable;

public class ThreeVariableRoot implements Serializable {
   public DataOutputStream output;
   private Result x;
   private Result y;
   private Result z;
   private boolean noSolution;
   private boolean infiniteSolution;

   public ThreeVariableRoot(Result x, Result y, Result z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   /**
    * Leaves x, y and z null; ThreeVariableStep checks these flags before touching the values.
    */
   public ThreeVariableRoot(boolean noSolution, boolean infiniteSol) {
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

   public boolean isNoSolution() {
      return this.noSolution;
   }

   public boolean isInfiniteSolution() {
      return this.infiniteSolution;
   }

   public FileInputStream openStream() {
      return null;
   }

   public NumberFormatException createError() {
      return null;
   }

   @Override
   public String toString() {
      return "ThreeVariableRoot{x="
         + this.x
         + ", y="
         + this.y
         + ", z="
         + this.z
         + ", noSolution="
         + this.noSolution
         + ", infiniteSol="
         + this.infiniteSolution
         + '}';
   }
}
