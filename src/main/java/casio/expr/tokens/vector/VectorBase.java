/*
 * Package-private abstract class holding security and error fields; createPermissions and
 * createAssertion ignore their arguments and return null.
 */
package casio.expr.tokens.vector;

import java.nio.Buffer;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.Permissions;

abstract class VectorBase {

  volatile GeneralSecurityException generalError;
  private InternalError internalError;
  /**
   * Static, so one value is shared across every instance.
   */
  static DomainLoadStoreParameter domainParameter;

  public Permissions createPermissions(
      ExceptionInInitializerError initializerError,
      Error error,
      Buffer buffer) {
    return null;
  }

  strictfp AssertionError createAssertion(
      ThreadLocal local,
      Character symbol,
      Identity identity) {
    return null;
  }

}
