/*
 * Base prefix operator for this package. Subclasses override formatBody to draw their own body,
 * and the final format method adds an optional power from the argument Row. Precedence is 121
 * unless the second constructor passes another value. The power is wrapped in parentheses when its
 * precedence is below that of the power operator.
 */
package casio.calc.expr.operator.impl;

import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.f.a.lists.nodes.FunctionNode2;
import casio.expr.syntax.TokenType;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.OperatorFactory2;
import casio.expr.operator.PrefixOperator;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import java.io.CharConversionException;

public class Operator extends PrefixOperator {
    public Short shortValue;
    public IllegalArgumentException argumentError;
    protected CharConversionException conversionError;
    private Row argument;
    private UnsupportedClassVersionError versionError;

    public Operator(String operator) {
        super(operator, TokenType.OPERATOR, 121);
    }


    public Operator(String operator, int precedence) {
        super(operator, TokenType.OPERATOR, precedence);
    }

    /**
     * Default body is the operator string with the first child in parentheses; operator f with
     * child x gives "f(x)".
     */
    protected String formatBody(EvaluateConfig config, FunctionNode2 node) {
        return getOperatorString() + "("
                + node.getFirstChild().format(config)
                + ")";
    }

    /**
     * Set power
     */
    public void setArgument(Row argument) {
        this.argument = argument;
    }

    /**
     * Format EXPRESSION
     *
     * @param config format config
     * @return EXPRESSION
     */
    public final String format(EvaluateConfig config, FunctionNode2 node) {
        // format is final, so every subclass gets the power step after its own formatBody.
        String rs = formatBody(config, node);
        if (argument != null) {
            InfixOperator powerOp = OperatorFactory2.powerOperator();
            // Example: if the converted argument x+1 has lower precedence than the power operator
            // the result is "f(y)^(x+1)"; otherwise the argument is appended bare, as in "f(y)^2".
            if (ElementConverter.convert(argument, config).getPrecedence() < powerOp.getPrecedence()) {
                rs += "^(" + FormulaUtils.toText(argument, config) + ")";
            } else {
                rs += "^" + FormulaUtils.toText(argument, config);
            }
        }
        return rs;
    }

    /**
     * Return power
     */
    public Row getArgument() {
        return argument;
    }
}
