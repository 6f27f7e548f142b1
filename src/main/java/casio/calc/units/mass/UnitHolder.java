/*
 * Package-private abstract class with no conversion logic: a transient field plus two helpers,
 * toBuffer and toQuantity, that each return null.
 */
package casio.calc.units.mass;

import casio.matrix.array.Matrix;

import java.nio.ByteBuffer;
import java.security.SignatureSpi;
import java.time.Clock;

abstract class UnitHolder {
  transient OutOfMemoryError memoryFault;

  private ByteBuffer toBuffer(SignatureSpi value) {
    return null;
  }

  public Matrix toQuantity(Clock source, ArrayStoreException fault) {
    return null;
  }
}
