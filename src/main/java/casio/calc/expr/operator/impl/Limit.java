/*
 * Operator named "LimOp" that formats a limit as Limit(body) or Limit(body,point). The approach
 * point is an optional Row stored by setApproachPoint and rendered through FormulaUtils.toText.
 * Operator.format wraps this text and may add a power.
 */
package casio.calc.expr.operator.impl;

import casio.config.EvaluateConfig;
import casio.f.a.lists.nodes.FunctionNode2;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import java.io.BufferedReader;
import java.nio.LongBuffer;

public class Limit extends Operator {
    private Row argument;

    public Limit() {
        super("LimOp");
    }

    /**
     * Format EXPRESSION
     *
     * @param config format config
     * @return EXPRESSION
     */
    @Override
    protected String formatBody(EvaluateConfig config, FunctionNode2 node) {
        StringBuilder result = new StringBuilder();
        result.append("Limit(");

        result.append(node.getFirstChild().format(config));
        // The point is optional: when it is null the output is only Limit(expr), for example
        // Limit(x) instead of Limit(x,0).
        if (argument != null) {
            result.append(",");
            result.append(FormulaUtils.toText(argument, config));
        }
        result.append(")");
        return result.toString();
    }

    /**
     * Set point that limit approaches
     */
    public void setApproachPoint(Row argument) {
        this.argument = argument;
    }

    /**
     * Return point that limit approaches
     */
    public Row getApproachPoint() {
        return this.argument;
    }

    protected LongBuffer createBuffer() {
        return null;
    }

    public Long createLong() {
        return null;
    }

    public BufferedReader createReader() {
        return null;
    }
}
