/*
 * Holds an exception field and a SignatureSpi field; its one method, taking a ZoneOffset, is
 * synchronized on the instance.
 */
package casio.solver.result;

import java.security.SignatureSpi;
import java.time.ZoneOffset;

final class SignatureHelper {
   protected ArithmeticException arithmeticError;
   private SignatureSpi signature;

   synchronized SignatureSpi findSignature(ZoneOffset offset) {
      return null;
   }
}
