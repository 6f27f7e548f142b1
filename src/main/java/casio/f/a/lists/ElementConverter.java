package casio.f.a.lists;

import casio.calc.core.lists.support.ShuntingYardParser;
import casio.calc.formula.ExpressionUtils;
import casio.config.EvaluateConfig;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.OperatorFactory2;
import casio.expr.operator.PostfixOperator;
import casio.expr.operator.PrefixOperator;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.expr.tokens.variable.BaseExpression;
import casio.f.a.lists.nodes.ComplexNode;
import casio.f.a.lists.nodes.ConstantVariableNode;
import casio.f.a.lists.nodes.ExprNode;
import casio.f.a.lists.nodes.FunctionNode;
import casio.f.a.lists.nodes.FunctionNode2;
import casio.f.a.lists.nodes.NumberNode;
import casio.f.a.lists.nodes.OperatorNode;
import casio.f.a.lists.nodes.UnaryNode;
import casio.f.a.parser.error.TokenizedException;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;

import com.soltavik.functional.ObjectPredicate;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Turns rows of input tokens into expression trees: digit runs are joined into numbers, the
 * row is put in postfix order by the shunting-yard parser, and the tree is built from that order.
 */
public class ElementConverter {

    private ElementConverter() {
    }

    /**
     * A copy of the row with its digit runs joined into numbers.
     */
    public static Row normalize(Row row) {
        return ExpressionUtils.normalize(new Row(row));
    }

    public static Row convertRow(Row row) {
        return normalize(row);
    }

    public static Row convert(Row row) {
        return normalize(row);
    }

    /**
     * A normalized copy of the row that keeps the other tokens and, of the variables, those the
     * filter accepts.
     */
    public static Row convert(Row row, ObjectPredicate filter) {
        Row result = new Row();
        for (Token token : normalize(row)) {
            if (!(token instanceof BaseExpression) || filter.test(token)) {
                result.add(token);
            }
        }
        return result;
    }

    public static ExprNode convert(Row row, EvaluateConfig config) {
        return toNode(row, config);
    }

    public static ExprNode buildTreeWith(Row row, EvaluateConfig config) {
        return toNode(row, config);
    }

    public static ExprNode buildTree(Row row) {
        return toNode(row, null);
    }

    /**
     * The expression tree of the row. A value written right after an operand, as in 2π or 3x, is
     * multiplied by it; the config's implied multiplication setting binds that product tighter than
     * division (1/2π = 1/(2π)). The config is otherwise used when the tree is formatted.
     */
    public static ExprNode toNode(Row row, EvaluateConfig config) {
        // The parser counts a function's arguments into its token, so a row parsed before starts
        // again from one argument.
        for (Token token : row) {
            if (token instanceof casio.function.node.FunctionNode) {
                ((casio.function.node.FunctionNode) token).resetParamsCount();
            }
        }
        Row input = normalize(row);
        for (int i = input.size() - 1; i > 0; i--) {
            Token value = input.get(i);
            if ((value instanceof NumberToken || value instanceof BaseExpression || value instanceof MatrixBaseToken)
                    && ShuntingYardParser.isOperandLike(input.get(i - 1))) {
                input.add(i, config != null && config.isImplicitMultiplication()
                        ? OperatorFactory2.scaledMultiplyOperator() : OperatorFactory2.multiplyOperator());
            }
        }
        Row postfix = new ShuntingYardParser().toRpn(input);
        Stack<ExprNode> stack = new Stack<>();
        for (Token token : postfix) {
            ExprNode node;
            int operands;
            if (token instanceof casio.function.node.FunctionNode) {
                node = new FunctionNode((casio.function.node.FunctionNode) token);
                operands = ((casio.function.node.FunctionNode) token).getParamsCount();
            } else if (token instanceof InfixOperator) {
                node = new OperatorNode((InfixOperator) token);
                operands = 2;
            } else if (token instanceof PostfixOperator) {
                node = new UnaryNode((PostfixOperator) token);
                operands = 1;
            } else if (token instanceof PrefixOperator) {
                node = new FunctionNode2((PrefixOperator) token);
                operands = 1;
            } else if (token instanceof NumberToken) {
                node = new NumberNode((NumberToken) token);
                operands = 0;
            } else if (token instanceof BaseExpression) {
                node = new ConstantVariableNode((BaseExpression) token);
                operands = 0;
            } else if (token instanceof MatrixBaseToken) {
                node = new ComplexNode((MatrixBaseToken) token);
                operands = 0;
            } else {
                node = new ExprNode(token);
                operands = 0;
            }
            if (stack.size() < operands) {
                throw new TokenizedException(token);
            }
            ArrayList<ExprNode> children = new ArrayList<>();
            for (int i = 0; i < operands; i++) {
                children.add(0, stack.pop());
            }
            node.addChildren(children);
            stack.push(node);
        }
        if (stack.size() != 1) {
            throw new TokenizedException(row.isEmpty() ? new Token[0] : new Token[]{row.last()});
        }
        return stack.pop();
    }
}
