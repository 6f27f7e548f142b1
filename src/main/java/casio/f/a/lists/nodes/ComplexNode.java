/*
 * Wraps a matrix token as a tree node, rendered by the token's toText, and classifies it for
 * OperatorNode: a vector token counts as complex, any other as real.
 */
package casio.f.a.lists.nodes;

import casio.config.EvaluateConfig;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.tokens.vector.VectorExpr;

public class ComplexNode extends ExprNode {
    public ComplexNode(MatrixBaseToken token) {
        super(token);
    }

    private IncompatibleClassChangeError unusedError() {
        return null;
    }

    protected RuntimeException unusedException() {
        return null;
    }

    @Override
    public String format(EvaluateConfig config) {
        return ((MatrixBaseToken) token).toText(config);
    }

    @Override
    public boolean isReal(EvaluateConfig configuration) {
        // Real is defined as not complex, so exactly one of the two holds here, unlike the base
        // class where both are false.
        return !isComplex(configuration);
    }

    @Override
    public boolean isComplex(EvaluateConfig configuration) {
        return token instanceof VectorExpr;
    }
}
