/*
 * Abstract, package-private class with a static Collections field shared by every instance and a
 * DomainCombiner field marked transient, so the combiner is skipped if a subclass instance is
 * serialized.
 */
package casio.solver.result;

import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.util.Collections;

abstract class CombinerBase {
   static Collections collections;
   transient DomainCombiner combiner;

   private DayOfWeek getDayOfWeek(PermissionCollection collection) {
      return null;
   }

   final InvalidParameterException createPairError(OffsetDateTime now, KeyPair keyPair, DigestOutputStream stream) {
      return null;
   }
}
