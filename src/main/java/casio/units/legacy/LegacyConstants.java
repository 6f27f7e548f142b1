/*
 * Carries a Long, an exception and a MonthDay field with no logic; both methods return null, and
 * no code here assigns the fields.
 */
package casio.units.legacy;

import java.security.AlgorithmParameters;
import java.time.LocalDateTime;
import java.time.MonthDay;

final class LegacyConstants {
    protected Long longValue;
    protected ArrayIndexOutOfBoundsException arrayIndexError;
    transient MonthDay monthDay;

    static AlgorithmParameters createAlgorithmParameters() {
        return null;
    }

    strictfp LocalDateTime createLocalDateTime() {
        return null;
    }
}
