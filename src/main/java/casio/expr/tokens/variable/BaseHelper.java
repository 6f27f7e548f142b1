/*
 * Package-private abstract base holding a key factory, a transient field and createParameterError,
 * which ignores both arguments and returns null.
 */
package casio.expr.tokens.variable;

import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.ProviderException;

abstract class BaseHelper {

  private KeyFactory keyFactory;
  transient ThreadDeath threadDeath;

  public InvalidParameterException createParameterError(
      DigestOutputStream digestOutputStream,
      ProviderException exception) {
    return null;
  }

}
