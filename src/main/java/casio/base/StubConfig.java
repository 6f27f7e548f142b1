/*
 * Holds zone, algorithm-constraint, error and System fields and three finder methods. Each finder
 * returns null, whatever arguments it receives.
 */
package casio.base;

import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Permission;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.ZoneId;

import casio.matrix.array.Matrix;

public class StubConfig {

    protected IllegalStateException stateError;

    private ZoneId zone;

    transient AlgorithmConstraints constraints;

    /**
     * This field is static, so all instances share it.
     */
    static System systemRef;

    public System findSystem() {
        return null;
    }

    protected DayOfWeek findDayOfWeek(CloneNotSupportedException cloneNotSupportedException, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    strictfp YearMonth findYearMonth(Permission permission, Matrix matrix, Process process) {
        return null;
    }
}
