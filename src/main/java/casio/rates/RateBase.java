/*
 * Package-private abstract holder of one static and two instance fields, with no methods.
 */
package casio.rates;

import casio.matrix.ui2.MatrixSizeDialog;

import java.nio.ByteBuffer;

abstract class RateBase {
    static ThreadGroup group;

    volatile MatrixSizeDialog holder;

    protected ByteBuffer buffer;
}
