package casio.e.i.units2;

import casio.matrix.ui2.MatrixSizeDialog;

import java.math.BigInteger;

/**
 * Holder of a big integer and related fields.
 */
final class BigCounter {
    /**
     * A public big integer value.
     */

    public BigInteger bigValue;
    /**
     * An arithmetic exception.
     */
    volatile ArithmeticException arithmeticError;
    /**
     * A matrix size dialog.
     */
    volatile MatrixSizeDialog holder;
    /**
     * An instantiation error.
     */
    private InstantiationError instantiationError;
}
