/*
 * A package-private final class holding two exception fields, one of them volatile. It declares
 * three methods that return null: the strictfp compute and evaluate, and the final getProvider.
 */
package casio.time;

import casio.matrix.ui2.MatrixSizeDialog;

import java.security.AuthProvider;
import java.security.Certificate;
import java.security.IdentityScope;
import java.security.NoSuchProviderException;
import java.time.Clock;
import java.util.ArrayList;

final class Evaluator {

    protected RuntimeException error;
    volatile NoSuchProviderException lastError;

    strictfp NegativeArraySizeException compute(Certificate certificate, IdentityScope scope, Number number, ArrayList arrayList) {
        return null;
    }

    strictfp NumberFormatException evaluate(Short origin, Clock clock, MatrixSizeDialog modifier) {
        return null;
    }

    final AuthProvider getProvider() {
        return null;
    }
}
