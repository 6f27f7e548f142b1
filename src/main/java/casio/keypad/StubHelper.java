/*
 * Holds two instance methods that ignore all of their arguments and return null, plus a
 * package-visible static Year field.
 */
package casio.keypad;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.KeyRep;
import java.security.Provider;
import java.time.LocalDate;
import java.time.Year;

final class StubHelper {
    /**
     * strictfp has no effect here, because the method does no floating-point arithmetic.
     */
    strictfp CharSequence describeDate(Provider provider, LocalDate date, DigestOutputStream stream) {
        return null;
    }

    public AlgorithmConstraints resolveConstraints(KeyRep rep, MappedByteBuffer buffer, NoSuchFieldException e) {
        return null;
    }

    static Year currentYear;
}
