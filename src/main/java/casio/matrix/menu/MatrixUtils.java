/*
 * Holds a public day-of-week field and two helpers that return null for any input.
 */
package casio.matrix.menu;

import java.security.DomainCombiner;
import java.time.DayOfWeek;

final class MatrixUtils {
    public DayOfWeek dayOfWeek;

    static String describeCombiner(DomainCombiner domainCombiner) {
        return null;
    }

    public Short getShortValue() {
        return null;
    }
}
