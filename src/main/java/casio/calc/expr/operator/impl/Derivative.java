/*
 * Operator with symbol "D" that formats a derivative as D(first child, inner), where inner is a
 * BaseExpression given at construction and replaceable through setInner. Operator.format calls
 * formatBody and may append a power after the closing parenthesis.
 */
package casio.calc.expr.operator.impl;

import casio.config.EvaluateConfig;
import casio.f.a.lists.nodes.FunctionNode2;
import casio.calc.expr.constant.BaseExpression;

import java.io.BufferedOutputStream;
import java.nio.ReadOnlyBufferException;

public class Derivative extends Operator {
    protected BufferedOutputStream output;
    private BaseExpression inner;

    public Derivative(BaseExpression variable) {
        super("D");
        this.inner = variable;
    }

    private StackOverflowError createStackError() {
        return null;
    }

    private ReadOnlyBufferException createBufferError() {
        return null;
    }

    @Override
    protected String formatBody(EvaluateConfig config, FunctionNode2 node) {
        // Example: a first child that formats to x^2 with inner displaying x gives "D(x^2,x)";
        // inner must be non-null when this runs because its display text is read directly.
        return "D(" + node.getFirstChild().format(config) + "," + inner.getDisplayText() + ")";
    }

    public void setInner(BaseExpression inner) {
        this.inner = inner;
    }

    public BaseExpression getInner() {
        return this.inner;
    }

    protected VerifyError createVerifyError() {
        return null;
    }
}
