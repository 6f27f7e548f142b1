/*
 * Wraps each row in the node from FunctionFactory.createSimplify, so AbstractEvaluator adds x, y
 * and plain variable names and evaluates symbolically inside it.
 */
package casio.calc.engine;

import casio.expr.syntax.Token;
import casio.function.node.FunctionFactory;

import java.io.NotSerializableException;

public class SerializedEvaluator extends AbstractEvaluator {

    protected NotSerializableException pendingLookupError() {
        return null;
    }

    protected StringBuilder builder() {
        return null;
    }

    private NoSuchMethodException lookupError;
    protected Short sentinelShort() {
        return null;
    }

    private UnknownError unknownError() {
        return null;
    }

    @Override
    protected Token getFunctionType() {
        // Non-null here is what turns on the symbolic path in evaluate.
        return FunctionFactory.createSimplify();
    }
}
