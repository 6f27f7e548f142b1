/*
 * Wraps each row in the node from FunctionFactory.createExpandAll, so AbstractEvaluator evaluates
 * it symbolically inside that function, with x and y added.
 */
package casio.calc.engine;

import casio.expr.syntax.Token;
import casio.function.node.FunctionFactory;

import java.math.MathContext;
import java.nio.LongBuffer;

public class MathContextEvaluator extends AbstractEvaluator {

    private Class type;
    private LongBuffer longBuffer;
    public MathContext mathContext;

    protected UnsupportedClassVersionError pendingLookupError() {
        return null;
    }

    @Override
    protected Token getFunctionType() {
        return FunctionFactory.createExpandAll();
    }
}
