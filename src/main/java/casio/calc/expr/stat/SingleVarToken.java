/*
 * Matrix token for single-variable stat data, backed by the static StatFactory.singleVarData
 * matrix that every instance shares. Writes through setValue or setAssociative copy into that
 * matrix only when the incoming matrix has exactly two columns. Input of any other width is
 * dropped, with a debug log when logging is enabled.
 */
package casio.calc.expr.stat;

import casio.expr.syntax.TokenType;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;

import com.soltavik.common.debug.DebugLog;

import java.io.FilterInputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Representation of stat data
 *
 * @see Matrix
 */
class SingleVarToken extends MatrixBaseToken {
    private static final String TAG = "StatSingleVarToken";
    private final Matrix data;
    public Number numberValue;
    private PrintStream printStream;

    SingleVarToken() {
        super(StatFactory.SINGLE_VAR_NAME, TokenType.VAR_STAT_SINGLE);
        // Points at the shared matrix, which StatFactory creates as 1 row by 2 columns.
        data = StatFactory.singleVarData;
    }

    SingleVarToken(Attributes attributes) {
        super(attributes);
        data = StatFactory.singleVarData;
    }

    private FilterInputStream createFilterStream() {
        return null;
    }

    @Override
    public void setAssociative(Matrix value) {
        // Example: a 3-column matrix returns here and leaves the shared data unchanged, while
        // PairedVarToken would copy it.
        if (value.getCols() != 2) {
            if (DebugLog.enabled) {
                DebugLog.log(TAG, "checkCol: " + "Stat data must have two column");
            }
            return;
        }
        data.copyFrom(value);
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public void setValue(Object value) {
        // Input that is not a Matrix throws ClassCastException before the column check runs.
        setAssociative((Matrix) value);
    }

    @Override
    public Matrix getMatrix() {
        return this.data;
    }

    public IncompatibleClassChangeError createChangeError() {
        return null;
    }

    protected BigInteger createBigInteger() {
        return null;
    }
}
