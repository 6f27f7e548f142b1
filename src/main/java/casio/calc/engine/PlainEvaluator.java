/*
 * Returns no function token, so AbstractEvaluator hands each row to MathEvaluator unwrapped and
 * keeps the caller's config and calculation type.
 */
package casio.calc.engine;

import casio.expr.syntax.Token;

import java.io.DataOutputStream;
import java.io.PrintWriter;

public class PlainEvaluator extends AbstractEvaluator {

    protected PrintWriter writer;
    protected IncompatibleClassChangeError failure;
    private IllegalThreadStateException threadError;
    private InstantiationException instantiationError;

    private ClassCastException castError() {
        return null;
    }

    protected DataOutputStream pendingLookupError() {
        return null;
    }

    @Override
    protected Token getFunctionType() {
        // Null is what makes evaluate skip the copy, the variable registration and the symbolic
        // wrapping.
        return null;
    }
}
