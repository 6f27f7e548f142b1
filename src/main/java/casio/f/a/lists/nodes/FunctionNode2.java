/*
 * Prints a prefix-operator node: most operators are written as the operator text followed by the
 * formatted first child, wrapped in brackets when the parent's precedence or an ancestor of the
 * same operator family calls for it. Tokens of the calc Operator type go through formatVariable
 * instead, where a Composite renders as a call with a braced variable, bound and formula list, and
 * other such operators build their own text.
 */
package casio.f.a.lists.nodes;

import casio.config.EvaluateConfig;
import casio.f.a.parser.error.TokenizedException;
import casio.f.a.lists.ElementConverter;
import casio.calc.formula.FormulaUtils;
import casio.expr.syntax.TokenType;
import casio.expr.operator.Operator;
import casio.expr.operator.PrefixOperator;
import casio.calc.expr.operator.impl.Composite;
import com.soltavik.functional.ObjectBiFunction;

import java.io.InterruptedIOException;
import java.io.ObjectStreamException;

public class FunctionNode2 extends ExprNode {

    public FunctionNode2(PrefixOperator ruleToken) {
        super(ruleToken);
    }

    /**
     * Brackets when this operator binds no tighter than its parent, a root counting as precedence
     * 0, or when any ancestor up to the root has the same token type; subtract and negative count
     * as one family, so a negation anywhere under a subtraction prints as (-x).
     */
    private boolean needsBrackets() {
        int parentPrecedence = getParent() != null ? getParent().getPrecedence() : 0;
        if (getOperatorToken().getPrecedence() <= parentPrecedence)
            return true;
        ObjectBiFunction isSameOperatorFamily = new ObjectBiFunction() {
            public Boolean isSameOperatorFamily(TokenType tokenType, TokenType otherToken) {
                TokenType thisType = tokenType;
                TokenType otherType = otherToken;
                if (thisType == TokenType.OPERATOR_SUBTRACT || thisType == TokenType.OPERATOR_NEGATIVE) {
                    if (otherType == TokenType.OPERATOR_SUBTRACT || otherType == TokenType.OPERATOR_NEGATIVE)
                        return true;
                    return false;
                }
                if (thisType == otherType)
                    return true;
                return false;
            }

            @Override
            public Object apply(Object obj, Object obj2) {
                return isSameOperatorFamily((TokenType) obj, (TokenType) obj2);
            }
        };
        ExprNode parent = getParent();
        while (parent != null) {
            Boolean isNeedBrackets = (Boolean) isSameOperatorFamily.apply(getToken().getType(), parent.getToken().getType());
            if (isNeedBrackets) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    private ObjectStreamException unusedStreamException() {
        return null;
    }

    /**
     * For a Composite, builds name(first,{variable,second,right}) from the converted operand,
     * which must have exactly two children with a ConstantVariableNode first; otherwise checkArity
     * or the TokenizedException stops formatting.
     */
    private String formatVariable(EvaluateConfig config) {
        StringBuilder sb = new StringBuilder();
        Operator operatorToken = getOperatorToken();
        if (operatorToken instanceof Composite) {
            Composite composite = (Composite) operatorToken;
            sb.append(composite.getToken().getDisplayText());
            sb.append("(");
            sb.append(getFirstChild().format(config));

            sb.append(",");
            sb.append("{");
            // The operand is turned into a node tree so its variable and second part can be read
            // as children.
            ExprNode functionNode = ElementConverter.convert(composite.getOperand(), config);
            functionNode.checkArity(2);
            ExprNode variableChild = functionNode.getFirstChild();

            if (variableChild instanceof ConstantVariableNode) {
                sb.append(variableChild.format(config));
            } else {
                throw new TokenizedException(1, "Not found variable");
            }
            sb.append(",");
            sb.append(functionNode.getSecondChild().format(config));
            sb.append(",").append(FormulaUtils.toText(composite.getRight(), config));
            sb.append("}");
            sb.append(")");
        } else if (operatorToken instanceof casio.calc.expr.operator.impl.Operator) {
            return ((casio.calc.expr.operator.impl.Operator) operatorToken).format(config, this);
        }
        return sb.toString();
    }

    @Override
    public String format(EvaluateConfig config) {
        if (getToken() instanceof casio.calc.expr.operator.impl.Operator) {
            return formatVariable(config);
        }
        final ExprNode child = getFirstChild();
        StringBuilder sb = new StringBuilder();
        if (needsBrackets()) {
            sb.append("(");
        }
        sb.append(getOperatorToken().toString());
        sb.append(child.format(config));
        // needsBrackets runs again for the closing bracket; it reads only the parent chain, so
        // both calls agree.
        if (needsBrackets()) {
            sb.append(")");
        }
        return sb.toString();
    }

    public InterruptedIOException unusedInterruptedException() {
        return null;
    }
}
