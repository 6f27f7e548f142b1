/*
 * Carries the outcome of solving a system in two unknowns: the values x and y, or flags for no
 * solution or infinitely many. Values come only from the constructors; equals and hashCode compare
 * both flags and both values and handle null values, so flag-only results can be compared too.
 */
package casio.solver.result;

import casio.engine.matrix.Result;

import java.io.FileReader;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StringReader;

public class TwoVariableRoot implements Serializable {
   protected NegativeArraySizeException sizeError;
   protected InternalError internalError;
   public ObjectOutputStream output;
   private OutputStreamWriter writer;
   private Result x;
   private Result y;
   private boolean noSolution;
   private boolean infiniteSolution;

   public TwoVariableRoot(Result x, Result y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Leaves x and y null, which is why equals and hashCode below guard every value access against
    * null.
    */
   public TwoVariableRoot(boolean noSolution, boolean infiniteSolution) {
      this.noSolution = noSolution;
      this.infiniteSolution = infiniteSolution;
   }

   private StringBuffer createBuffer() {
      return null;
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

   protected StringReader openReader() {
      return null;
   }

   public Double createValue() {
      return null;
   }

   protected FileReader openFileReader() {
      return null;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TwoVariableRoot)) {
         return false;
      } else {
         TwoVariableRoot that = (TwoVariableRoot)o;
         if (this.noSolution != that.noSolution) {
            return false;
         } else if (this.infiniteSolution != that.infiniteSolution) {
            return false;
         } else if (this.getX() != null ? !this.getX().equals(that.getX()) : that.getX() != null) {
            return false;
         } else {
            return !(this.getY() != null ? !this.getY().equals(that.getY()) : that.getY() != null);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null value contributes 0 and each true flag 1; e.g. the no-solution result (null, null,
      // true, false) gives 0, 0, 1, then 31*1+0 = 31, while (null, null, false, true) gives 1.
      int result = this.getX() != null ? this.getX().hashCode() : 0;
      result = 31 * result + (this.getY() != null ? this.getY().hashCode() : 0);
      result = 31 * result + (this.noSolution ? 1 : 0);
      return 31 * result + (this.infiniteSolution ? 1 : 0);
   }

   @Override
   public String toString() {
      return "TwoVariableRoot{x="
         + this.x
         + ", y="
         + this.y
         + ", noSolution="
         + this.noSolution
         + ", infiniteSol="
         + this.infiniteSolution
         + '}';
   }
}
