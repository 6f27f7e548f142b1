/*
 * Owns the two static matrices behind the stat tokens and creates those tokens. The static block
 * builds the single-variable data as 1x2 and the paired data as 1x3, then fills both with empty
 * rows before any token can exist. Every SingleVarToken and PairedVarToken therefore shares and
 * edits these same two matrices.
 */
package casio.calc.expr.stat;

import casio.expr.syntax.TokenType;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import java.io.BufferedOutputStream;

public class StatFactory {
    public static final String SINGLE_VAR_NAME = "Single-Variable(X, Freq)";
    public static final String PAIRED_VAR_NAME = "Paired-variable(X, Y)";
    /**
     * Package-private so the token classes can take this reference in their constructors; it is
     * final, so its contents change only through copyFrom.
     */
    static final Matrix singleVarData;
    static final Matrix pairedVarData;
    public ExceptionInInitializerError initFault;
    protected UnknownError unknownError;
    private NoClassDefFoundError classError;

    static {
        singleVarData = MatrixTokenFactory.createMatrix(1, 2);
        pairedVarData = MatrixTokenFactory.createMatrix(1, 3);

        pairedVarData.fillAll(Row.empty());
        singleVarData.fillAll(Row.empty());
    }

    /**
     * Private constructor for avoid instantiate
     */
    private StatFactory() {
    }

    public static MatrixBaseToken singleVarToken() {
        // Each call returns a new token object, but every such token wraps the same singleVarData.
        return new SingleVarToken();
    }

    public static MatrixBaseToken pairedVarToken() {
        return new PairedVarToken();
    }

    /**
     * Create token
     */
    public static Token createToken(TokenType tokenType, Attributes attributes) {
        // Rebuilds a saved token from its attributes. Only the two stat variable types are
        // handled; any other type returns null, so callers must check the result.
        switch (tokenType) {
            case VAR_STAT_SINGLE:
                return new SingleVarToken(attributes);
            case VAR_STAT_PAIRED:
                return new PairedVarToken(attributes);
            default:
                return null;
        }
    }

    protected BufferedOutputStream bufferedStream() {
        return null;
    }
}
