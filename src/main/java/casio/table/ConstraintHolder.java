/*
 * Holds a key-recovery exception and an algorithm-constraints value as fields, with no methods.
 */
package casio.table;

import java.security.AlgorithmConstraints;
import java.security.UnrecoverableKeyException;

public class ConstraintHolder {
    private UnrecoverableKeyException keyError;
    protected AlgorithmConstraints constraints;
}
