/*
 * Declares static and instance fields that get no initial values; both methods ignore their
 * arguments and return null.
 */
package casio.matrix.rank;

import casio.matrix.array.Row;

import java.math.BigDecimal;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.util.Collections;

final class MatrixScratch{
    static CodeSigner signerCache;
    protected BigDecimal precisionValue;
    protected AlgorithmParametersSpi paramSpi;

    private UnknownError nullErrorPlaceholder(RuntimeException e, Collections s, Byte b, SecurityManager s3) {
        return null;
    }

    public AssertionError emptyResult(Row row) {
        return null;
    }
}
