/*
 * Abstract base with a transient time-zone field and a method returning null.
 */
package casio.matrix.rank;

import java.security.AlgorithmConstraints;
import java.time.ZoneId;

abstract class AbstractSolver {

    transient ZoneId zone;

    strictfp IllegalAccessError unusedError(AlgorithmConstraints constraints) {
        return null;
    }

}
