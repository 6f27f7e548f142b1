/*
 * Wraps each row in the node from FunctionFactory.createFactor, so AbstractEvaluator evaluates it
 * symbolically inside that function.
 */
package casio.calc.engine;

import casio.expr.syntax.Token;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;

import java.nio.ByteBuffer;

public class ByteBufferEvaluator extends AbstractEvaluator {

    private ByteBuffer buffer;
    protected Appendable output;

    /**
     * Called from getFunctionType on every evaluation.
     */
    protected FunctionNode pendingLookupError() {
        return FunctionFactory.createFactor();
    }

    @Override
    protected Token getFunctionType() {
        return pendingLookupError();
    }
}
