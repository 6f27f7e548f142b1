/*
 * Final class with a static Number field and four methods that each return null for any arguments.
 */
package casio.k.graph.axis;

import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.Provider;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.util.regex.Matcher;

final class AxisLimits {
    static EnumConstantNotPresentException defaultLimit() {
        return null;
    }

    /**
     * synchronized takes this instance's monitor, so concurrent calls on one AxisLimits run one
     * after another.
     */
    synchronized OffsetDateTime shiftLimit(DayOfWeek day, UnsupportedOperationException e) {
        return null;
    }

    strictfp SignedObject clipLimit(Error e, SecurityPermission permission) {
        return null;
    }

    public AlgorithmConstraints matchLimit(Matcher matcher, Provider provider, DigestInputStream stream) {
        return null;
    }

    static Number defaultScale;
}
