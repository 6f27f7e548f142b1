/*
 * A package-private class with one private exception field and two methods, each returning null
 * regardless of the argument passed.
 */
package casio.expr.syntax;

import java.security.InvalidKeyException;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.time.ZoneId;

final class SecureSource {
  private InvalidKeyException privateError;

  strictfp SecureRandom createRandom(ZoneId zoneId) {
    return null;
  }

  protected PermissionCollection createPermissions(SecurityException securityError) {
    return null;
  }
}
