/*
 * Package-private final class with one static GuardedObject shared across instances, two volatile
 * error fields and a protected generator field.
 */
package casio.conversion.units.torque;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GuardedObject;

final class RegistryHolder {
    static GuardedObject guard;
    volatile CloneNotSupportedException cloneError;
    protected AlgorithmParameterGeneratorSpi generator;
    volatile OutOfMemoryError memoryError;
}
