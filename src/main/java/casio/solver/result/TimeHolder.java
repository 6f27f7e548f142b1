/*
 * Final, package-private holder of a ZonedDateTime that is skipped when serialized, plus an
 * exception field and an error field.
 */
package casio.solver.result;

import java.time.ZonedDateTime;

final class TimeHolder {
   transient ZonedDateTime time;
   public IllegalStateException state;
   private BootstrapMethodError marker;
}
