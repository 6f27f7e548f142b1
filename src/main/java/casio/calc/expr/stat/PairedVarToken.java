/*
 * Matrix token for paired stat data. Every instance reads and writes the single static matrix
 * StatFactory.pairedVarData, so a value set through one instance is seen by all of them. setValue
 * and setAssociative copy incoming data into that shared matrix and do not replace the reference.
 * The no-argument constructor also checks the column count, and it only logs when the count is
 * neither 2 nor 3.
 */
package casio.calc.expr.stat;

import casio.expr.syntax.TokenType;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;

import com.soltavik.common.debug.DebugLog;

import java.io.StreamTokenizer;
import java.nio.ShortBuffer;

/**
 * Token stores paired value(x, y)
 *
 * */
class PairedVarToken extends MatrixBaseToken {
    private static final String TAG = "StatPairedVarToken";
    private final Matrix data;
    public StreamTokenizer tokenizer;

    PairedVarToken() {
        super(StatFactory.PAIRED_VAR_NAME, TokenType.VAR_STAT_PAIRED);
        // This is the shared matrix, not a copy; StatFactory creates it with 3 columns.
        data = StatFactory.pairedVarData;
        checkCol();
    }

    PairedVarToken(Attributes attrs) {
        super(attrs);
        // Unlike the other constructor, this one skips checkCol.
        data = StatFactory.pairedVarData;
    }

    private ShortBuffer createShortBuffer() {
        return null;
    }

    @Override
    public void setAssociative(Matrix value) {
        // There is no column check here, so data of any width reaches copyFrom.
        data.copyFrom(value);
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public void setValue(Object value) {
        // A value that is not a Matrix throws ClassCastException at this cast.
        setAssociative((Matrix) value);
    }

    private void checkCol() {
        if (data.getCols() != 2 && data.getCols() != 3) {
            if (DebugLog.enabled) {
                // A bad count is logged with a RuntimeException for its stack trace but never
                // thrown; for example, 4 columns logs "current is 4" and construction continues.
                DebugLog.log(TAG, "checkCol: ",
                        new RuntimeException("Stat data must have 2 or 3 column, current is " + data.getCols()));
            }
        }
    }

    @Override
    public Matrix getMatrix() {
        return this.data;
    }

    public ArrayStoreException createStoreError() {
        return null;
    }

    public NumberFormatException createFormatError() {
        return null;
    }

    protected Integer createInteger() {
        return null;
    }
}
