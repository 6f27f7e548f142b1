/*
 * Prints a postfix-operator node: named operators become function calls or arithmetic around the
 * comma-joined children, and any other type prints the first child followed by the operator text,
 * bracketed when the parent binds tighter, a root counting as precedence 0.
 */
package casio.f.a.lists.nodes;

import casio.config.EvaluateConfig;
import casio.calc.formula.FormulaUtils;
import casio.expr.operator.PostfixOperator;
import casio.expr.operator.ValueOperator;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.CharBuffer;

public class UnaryNode extends ExprNode {
    private OutputStreamWriter writer;
    protected CharBuffer buffer;

    public UnaryNode(PostfixOperator optoken) {
        super(optoken);
    }

    private UnsupportedClassVersionError unusedVersionError() {
        return null;
    }

    protected FileOutputStream unusedStream() {
        return null;
    }

    @Override
    public String format(EvaluateConfig configuration) {
        switch (((PostfixOperator) token).getType()) {
            case OPERATOR_FACTORIAL:
                return "Factorial(" + formatAll(configuration) + ")";
            case OPERATOR_PERCENT:
                return "Percent(" + formatAll(configuration) + ")";
            case OPERATOR_POSTFIX_D:
                // The derivative is formatted with a config that has the variable x added through
                // copy().addVariables, and x is passed as the second argument to D.
                EvaluateConfig copyConfig = configuration.copy().addVariables(new String[]{"x"});
                return "D(" + formatAll(copyConfig) + ",x)";
            case OPERATOR_NORMALIZE_VARIATE:
                return "NormalizeVariate(" + formatAll(configuration) + ")";
            case OPERATOR_ESTIMATE_X:
                return "EstimateX(" + formatAll(configuration) + ")";
            case OPERATOR_ESTIMATE_Y:
                return "EstimateY(" + formatAll(configuration) + ")";
            case OPERATOR_CONVERSION_C_TO_F:
                // Celsius to Fahrenheit as x*18/10+32; for child text 100 this gives
                // ((100)*18/10+32), which evaluates to 212.
                return "((" + formatAll(configuration) + ")*18/10+32)";
            case OPERATOR_CONVERSION_F_TO_C:
                // The reverse, (x-32)/(18/10); child text 212 evaluates to 100.
                return "(((" + formatAll(configuration) + ")-32)/(18/10))";
            case OPERATOR_METRIC_CONVERSION:
                // The operator string is parsed as a formula and rendered with the same config,
                // then used as the factor.
                String text = FormulaUtils.toText(FormulaUtils.parse(getOperatorToken().getOperatorString()), configuration);
                return "((" + formatAll(configuration) + ")*(" + text + "))";
            case OPERATOR_ENGINEER:
                // Engineering suffixes multiply the operand by the value the token carries.
                ValueOperator engineerToken = (ValueOperator) getOperatorToken();
                return "((" + formatAll(configuration) + ")*(" + engineerToken.getValue() + "))";
            default:
                break;
        }
        StringBuilder sb = new StringBuilder();
        int parentPriority = getParent() == null ? 0 : getParent().getPrecedence();
        if (getOperatorToken().getPrecedence() < parentPriority) {
            sb.append("(");
        }
        sb.append(getFirstChild().format(configuration));
        sb.append(getOperatorToken().toString());
        if (getOperatorToken().getPrecedence() < parentPriority) {
            sb.append(")");
        }
        return sb.toString();
    }

}
