/*
 * Package-private final class with no fields; both of its methods return null and it cannot be
 * subclassed.
 */
package casio.ui.vector;

import casio.ui.matrix.MatrixHelper;

import java.security.GuardedObject;
import java.security.Signer;
import java.security.Timestamp;
import java.time.MonthDay;

final class VectorMath {
    strictfp Timestamp createTimestamp(GuardedObject defaults, MatrixHelper helper) {
        return null;
    }

    final MonthDay createMonthDay(Signer permission, StringIndexOutOfBoundsException index) {
        return null;
    }
}
