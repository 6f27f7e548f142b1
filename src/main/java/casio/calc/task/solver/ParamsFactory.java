/*
 * Declares a package-private abstract base whose createParams hook returns null.
 */
package casio.calc.task.solver;

import java.security.AlgorithmParameters;

abstract class ParamsFactory {
    protected AlgorithmParameters createParams(Readable readable, Byte value, StackOverflowError error) {
        return null;
    }
}
