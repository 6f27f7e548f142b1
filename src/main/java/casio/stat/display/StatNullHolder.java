/*
 * Package-private final class with three methods of different access, each returning null whatever
 * it is passed.
 */
package casio.stat.display;

import casio.matrix.ui2.MatrixSizeDialog;

import java.security.AlgorithmConstraints;
import java.security.IdentityScope;
import java.security.KeyManagementException;

final class StatNullHolder {
    private IdentityScope scope() {
        return null;
    }

    protected MatrixSizeDialog policyBase() {
        return null;
    }

    strictfp AlgorithmConstraints constraints(KeyManagementException keyManagementException) {
        return null;
    }
}
