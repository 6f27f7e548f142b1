/*
 * Prints a binary infix node as text for the evaluation engine. format requires exactly two
 * children and maps most operator types to function calls such as Mod or Binomial over the
 * comma-joined children; multiplication, power and polar form go through their own helpers, which
 * check whether operands are real or complex and, for powers, may clear the rationalize flag on
 * the exponent's number tokens. Remaining cases reach formatBinary, which writes left, operator
 * and right, adding brackets from the precedence of this node, its parent and its right child and
 * from the operator's associativity.
 */
package casio.f.a.lists.nodes;

import casio.config.EvaluateConfig;
import casio.constants.FunctionNames;
import casio.f.a.parser.error.TokenizedException;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.PostfixOperator;

public class OperatorNode extends ExprNode {

    public OperatorNode(InfixOperator operator) {
        super(operator);
    }

    /**
     * True when no parent was set, so formatBinary skips the precedence 155 outer brackets on a
     * root.
     */
    private boolean isRoot() {
        return parent == null;
    }

    /**
     * Two complex operands, which ComplexNode reports for vector tokens, give Cross(l,r);
     * otherwise a real operand on either side gives the matrix-times call, and only when both
     * sides are neither, as plain nodes are, does ordinary infix text remain.
     */
    private String formatProduct(EvaluateConfig configuration) {
        ExprNode lookChild = getFirstChild();
        ExprNode rightChild = getSecondChild();
        if (lookChild.isComplex(configuration) && rightChild.isComplex(configuration)) {
            String l = lookChild.format(configuration);
            String r = rightChild.format(configuration);
            return "Cross(" + l + "," + r + ")";
        } else if (lookChild.isReal(configuration) || rightChild.isReal(configuration)) {
            String l = lookChild.format(configuration);
            String r = rightChild.format(configuration);
            return FunctionNames.matrixTimesName + "(" + l + "," + r + ")";
        } else {
            return formatBinary(configuration);
        }
    }

    /**
     * A real base, such as a non-vector matrix node, gives MatrixPower(base,exponent). Otherwise,
     * unless the config asks for exact exponentiation, an exponent holding a decimal literal or a
     * division has its number tokens marked inexact first, so in 2^(1/2) the 1 and 2 print as 1.0
     * and 2.0.
     */
    private String formatPower(EvaluateConfig configuration) {
        if (getFirstChild().isReal(configuration)) {
            String base = getFirstChild().format(configuration);
            String exponent = getSecondChild().format(configuration);
            return "MatrixPower(" + base + "," + exponent + ")";
        }
        ExprNode exponentNode = getSecondChild();
        if (!configuration.isExactlyExponentiation() && containsDecimal(exponentNode)) markInexact(exponentNode);
        return formatBinary(configuration);
    }

    /**
     * Expands r and theta into rectangular form, converting theta by angle unit: radians as given,
     * degrees with a degree suffix, gradians times Pi/200. For r 2 and theta 30 in degrees the
     * result is ((2)*Cos((30)degree)+(2)*Sin((30)degree)*I).
     */
    private String formatPolar(EvaluateConfig configuration) {
        String r = ((ExprNode) this.children.get(0)).format(configuration);
        String theta = ((ExprNode) this.children.get(1)).format(configuration);
        String real;
        String imaginary;
        switch (configuration.getAngleUnit()) {
            case RADIAN:
                real = "(" + r + ")*Cos(" + theta + ")";
                imaginary = "(" + r + ")*Sin(" + theta + ")";
                break;
            case DEGREE:
                real = "(" + r + ")*Cos((" + theta + ")degree)";
                imaginary = "(" + r + ")*Sin((" + theta + ")degree)";
                break;
            case GRADIAN:
                real = "(" + r + ")*Cos((" + theta + ")*Pi/200)";
                imaginary = "(" + r + ")*Sin((" + theta + ")*Pi/200)";
                break;
            default:
                throw new TokenizedException("Invalid trig mode");
        }
        return "(" + real + "+" + imaginary + "*I)";
    }

    /**
     * Writes left operand, operator string and right operand, bracketing the whole when the parent
     * binds tighter, with a root counting as precedence 0.
     */
    private String formatBinary(EvaluateConfig config) {
        StringBuilder builder = new StringBuilder();
        ExprNode l = (ExprNode) children.get(0);
        ExprNode r = (ExprNode) children.get(1);
        int opPrecedence = ((InfixOperator) token).getPrecedence();
        int parentPrecedence = getParent() == null ? 0 : getParent().getPrecedence();

        if (hasTwoChildren()) {
            // Bracket when the parent binds tighter, and precedence 155 unless this node is the root
            if (opPrecedence < parentPrecedence || opPrecedence == 155 && !isRoot()) {
                builder.append("(");
            }

            // Handle right-associativity and powers of postfix operands
            if (getOperatorToken().getAssociative() == Associativity.RIGHT_ASSOCIATIVE && getFirstChildToken().getType().equals(getOperatorToken().getType()) || getOperatorToken().getOperatorString().equals("^") && getFirstChildToken() instanceof PostfixOperator) {
                builder.append("(");
            }
            builder.append(l.format(config));
            if (getOperatorToken().getAssociative() == Associativity.RIGHT_ASSOCIATIVE && getFirstChildToken().getType().equals(getOperatorToken().getType()) || getOperatorToken().getOperatorString().equals("^") && l.getToken() instanceof PostfixOperator) {
                builder.append(")");
            }
            builder.append(getOperatorToken().getOperatorString());

            // Parentheses for left-associative operator with equal precedence on right
            if (getOperatorToken().getAssociative() == Associativity.LEFT_ASSOCIATIVE && r.getPrecedence() == opPrecedence) {
                builder.append("(");
            }
            builder.append(r.format(config));
            if (getOperatorToken().getAssociative() == Associativity.LEFT_ASSOCIATIVE && r.getPrecedence() == opPrecedence) {
                builder.append(")");
            }

            // Close the outer parentheses opened above
            if (opPrecedence < parentPrecedence || opPrecedence == 155 && !isRoot()) {
                builder.append(")");
            }
            return builder.toString();
        }

        // Fallback: does not have two children
        if (opPrecedence < parentPrecedence) {
            builder.append("(");
        }
        builder.append(l.format(config));
        builder.append(getOperatorToken().getOperatorString());
        builder.append(r.format(config));
        if (opPrecedence < parentPrecedence) {
            builder.append(")");
        }
        return builder.toString();
    }

    @Override
    public String format(EvaluateConfig configuration) {
        // Any child count other than two throws TokenizedException with this node's token.
        if (children.size() == 2) {
            ExprNode firstChild = (ExprNode) children.get(0);
            ExprNode secondChild = (ExprNode) children.get(1);
            InfixOperator actualToken = (InfixOperator) token;
            switch (actualToken.getType()) {
                case OPERATOR_QUOTIENT:
                    // Quotient, Permutation, Binomial and Mod pass the comma-joined children as
                    // call arguments, as in Mod(a,b).
                    return "Quotient(" + formatAll(configuration) + ")";
                case OPERATOR_PERMUTATION:
                    return "Permutation(" + formatAll(configuration) + ")";
                case OPERATOR_COMBINATION:
                    return "Binomial(" + formatAll(configuration) + ")";
                case OPERATOR_MOD:
                    return "Mod(" + formatAll(configuration) + ")";
                case OPERATOR_LOGIC_XOR:
                    String l3 = firstChild.format(configuration);
                    String r3 = secondChild.format(configuration);
                    return "Xor(" + l3 + "," + r3 + ")";
                case OPERATOR_LOGIC_OR:
                    String l2 = firstChild.format(configuration);
                    String r2 = secondChild.format(configuration);
                    return "Or(" + l2 + "," + r2 + ")";
                case OPERATOR_LOGIC_AND:
                    String l1 = firstChild.format(configuration);
                    String r1 = secondChild.format(configuration);
                    return "And(" + l1 + "," + r1 + ")";
                case OPERATOR_APPROX:
                    String l = firstChild.format(configuration);
                    String r = secondChild.format(configuration);
                    return "Approx(" + l + "," + r + ")";
                case OPERATOR_POLAR:
                    return formatPolar(configuration);
                case OPERATOR_POWER:
                    return formatPower(configuration);
                case OPERATOR_EXP:
                    String exponent = secondChild.format(configuration);
                    String mantissa = firstChild.format(configuration);
                    // Scientific notation becomes a product with a power of ten: mantissa text 1.5
                    // and exponent text 3 give ((1.5)*10^(3)).
                    return "((" + mantissa + ")*10^(" + exponent + "))";
                case OPERATOR_MUL:
                    return formatProduct(configuration);
                case OPERATOR_SUBTRACT:
                case OPERATOR_PLUS:
                    Token firstToken = firstChild.getToken();
                    Token secondToken = secondChild.getToken();
                    // With percent type 1, a + or - whose right child is a percent node and left
                    // child is not adds or takes away that share of the left side; for left 200
                    // and right text Percent(10) this gives ((200)+(200)*Percent(10)).
                    if (configuration.getPercentType() == 1 && secondToken.getType() == TokenType.OPERATOR_PERCENT && firstToken.getType() != TokenType.OPERATOR_PERCENT) {
                        String leftFormat = firstChild.format(configuration);
                        String percentValueFormat = secondChild.format(configuration);
                        return "((" + leftFormat + ")" + getOperatorToken().getOperatorString() + "(" + leftFormat + ")*" + percentValueFormat + ")";
                    }
                    break;
                case OPERATOR_INFIX_D:
                    String l5 = firstChild.format(configuration);
                    String r5 = secondChild.format(configuration);
                    return "D(" + l5 + "," + r5 + ")";
                default:
            }
        } else {
            throw new TokenizedException(token);
        }
        // Types not handled above, and plus or minus cases that did not expand, end here.
        return formatBinary(configuration);
    }

    @Override
    public String toString() {
        return ((InfixOperator) token).toString();
    }
}
