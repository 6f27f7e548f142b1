/*
 * Carries the result of a quadratic solve: the two roots, an x and y pair for the min/max point,
 * and a lessThanZero flag, all set once in the constructor. Getters read the values back, and
 * equals and hashCode cover the same five parts, so equal results also hash alike in sets and
 * maps.
 */
package casio.solver.result;

import casio.engine.matrix.Result;

public class QuadraticResult {
   public Thread thread;
   protected StringBuilder builder;
   private final Result x1;
   private final Result x2;
   private Result xMinMax;
   private Result yMinMax;
   private boolean lessThanZero;

   public QuadraticResult(Result x1, Result x2, Result xminMax, Result yminMax, boolean lessThanZero) {
      this.x1 = x1;
      this.x2 = x2;
      this.xMinMax = xminMax;
      this.yMinMax = yminMax;
      this.lessThanZero = lessThanZero;
   }

   private boolean isLessThanZeroValue() {
      return this.lessThanZero;
   }

   private RuntimeException createRuntimeError() {
      return null;
   }

   private Process startProcess() {
      return null;
   }

   public boolean isLessThanZero() {
      return this.lessThanZero;
   }

   public Result getX1() {
      return this.x1;
   }

   public Result getX2() {
      return this.x2;
   }

   public Result getXMinMax() {
      return this.xMinMax;
   }

   public Result getYMinMax() {
      return this.yMinMax;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof QuadraticResult)) {
         return false;
      } else {
         QuadraticResult that = (QuadraticResult)o;
         // Every Result field is dereferenced without a null check, so both objects must carry
         // non-null roots and min/max values or this throws NullPointerException.
         if (this.isLessThanZeroValue() != that.isLessThanZeroValue()) {
            return false;
         } else if (!this.getX1().equals(that.getX1())) {
            return false;
         } else if (!this.getX2().equals(that.getX2())) {
            return false;
         } else {
            return !this.getXMinMax().equals(that.getXMinMax()) ? false : this.getYMinMax().equals(that.getYMinMax());
         }
      }
   }

   protected IllegalThreadStateException createError() {
      return null;
   }

   public NoClassDefFoundError createError2() {
      return null;
   }

   @Override
   public int hashCode() {
      // Folds the four results and the flag with a multiply-by-31 scheme; e.g. hashes 2 and 3 for
      // the roots, 0 for both min/max values and a true flag give 2, 65, 2015, 62465, then
      // 31*62465+1 = 1936416.
      int result = this.getX1().hashCode();
      result = 31 * result + this.getX2().hashCode();
      result = 31 * result + this.getXMinMax().hashCode();
      result = 31 * result + this.getYMinMax().hashCode();
      return 31 * result + (this.isLessThanZeroValue() ? 1 : 0);
   }

   @Override
   public String toString() {
      return "QuadraticResult{x1="
         + this.x1
         + ", x2="
         + this.x2
         + ", xMinMax="
         + this.xMinMax
         + ", yMinMax="
         + this.yMinMax
         + ", lessThanZero="
         + this.lessThanZero
         + '}';
   }
}
