/*
 * Package-private abstract holder of four fields; it declares no methods.
 */
package casio.matrix2;

import java.security.AlgorithmParameterGeneratorSpi;

abstract class Base {
    public AlgorithmParameterGeneratorSpi generator;
    protected IndexOutOfBoundsException bounds;
    transient Integer count;
    static Byte tag;
}
