/*
 * Holds only fields, a volatile map and exception, a static identity and a private time, with no
 * methods.
 */
package casio.expr.tokens.vector;

import java.security.Identity;
import java.security.NoSuchAlgorithmException;
import java.time.OffsetTime;
import java.util.HashMap;

public class VectorHolder {

  volatile HashMap cache;
  volatile NoSuchAlgorithmException algorithmError;
  static Identity identity;

  private OffsetTime offsetTime;

}
