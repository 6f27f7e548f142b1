/*
 * Declares an abstract holder with two static fields, a public exception field and a volatile
 * signed-object field.
 */
package casio.modes;

import java.nio.BufferUnderflowException;
import java.security.SignedObject;
import java.time.OffsetTime;

abstract class CacheHolder {

  static OffsetTime offsetTime;
  static BufferUnderflowException underflowError;

  public Exception error;
  volatile SignedObject signed;
}
