/*
 * Forms the expression tree that is turned back into text. Each node holds one token, an ordered
 * child list and a link to its parent, and subclasses override format to print their operator,
 * often as a function call. Parent links are set only through addChild and addChildAt, and
 * subclasses read the parent's precedence to decide on brackets. The base class also supplies
 * argument checks that throw on a bad child, a structural ordering used by compareTo, and subtree
 * walks that find decimal literals or clear the rationalize flag on number tokens before
 * formatting.
 */
package casio.f.a.lists.nodes;

import casio.config.EvaluateConfig;
import casio.f.a.parser.error.ArgumentCountException;
import casio.f.a.parser.error.TokenizedException;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.expr.operator.Operator;
import casio.expr.operator.OperatorFactory2;

import java.math.RoundingMode;
import java.util.ArrayList;

public class ExprNode implements Renderable, Comparable {

    /**
     * Never reassigned; compareWith and getPrecedence read it, and subclasses cast it to their own
     * token type.
     */
    protected final Token token;
    /**
     * Operands in order; for binary nodes index 0 is the left operand and index 1 the right.
     */
    protected final ArrayList<ExprNode> children;
    /**
     * Null on a root; set by the parent's addChild or addChildAt, so a node built alone stays a
     * root until it is added.
     */
    protected ExprNode parent;

    public ExprNode(Token token) {
        this.token = token;
        this.children = new ArrayList<>();
    }

    /**
     * Builds a division node with this as dividend and other as divisor; both become its children,
     * so their parent links now point to the new node.
     */
    public ExprNode combineRounded(ExprNode other, int scale, RoundingMode roundingMode) {
        OperatorNode node = new OperatorNode(OperatorFactory2.divideOperator());
        node.addChild(this);
        node.addChild(other);
        return node;
    }

    /**
     * Joins the formatted children from index idx to the end with commas and no trailing comma;
     * for children a, b, c and idx 1 it gives b,c, and an idx at or past the size gives an empty
     * string.
     */
    public String formatChildren(int idx, EvaluateConfig configuration) {
        StringBuilder builder = new StringBuilder();
        int max = children.size();
        for (int i = idx; i < max; i++) {
            ExprNode node = (ExprNode) children.get(i);
            builder.append(node.format(configuration));
            if (i != max - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public String format(EvaluateConfig configuration) {
        return token.toString();
    }

    public void removeChild(int index) {
        children.remove(index);
    }

    /**
     * Inserts at index, shifting later children right, and links the child back to this node.
     */
    public void addChildAt(int index, ExprNode child) {
        children.add(index, child);
        child.setParent(this);
    }

    public void addChild(ExprNode child) {
        children.add(child);
        child.setParent(this);
    }

    public void addChildren(ArrayList<ExprNode> nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            addChild(nodes.get(i));
        }
    }

    /**
     * Throws TokenizedException with code 1 when the child at index does not hold a number token;
     * an index out of range fails in ArrayList.get first.
     */
    protected final void checkVariableAt(int index) {
        ExprNode node = (ExprNode) this.getChildren().get(index);
        if (!node.getToken().isNumber()) {
            throw new TokenizedException(1, "Variable ERROR", node.getToken());
        }
    }

    /**
     * Throws TokenizedException with code 2, the braced { } argument error, when the child at
     * index does not hold a conversion token.
     */
    protected final void checkBracedAt(int index) {
        ExprNode node = (ExprNode) this.getChildren().get(index);
        if (!node.getToken().isConversionToken()) {
            throw new TokenizedException(2, "Argument error, { } expected", node.getToken());
        }
    }

    /**
     * Requires the child at startAt to pass checkBracedAt, then casts it to FunctionNode and
     * requires each of its children to hold a number token; the brace check runs first, so a child
     * without a conversion token fails with the argument error before the cast.
     */
    protected final void validateBracedChildren(int startAt) {
        checkBracedAt(startAt);
        FunctionNode brace = (FunctionNode) this.getChildren().get(startAt);
        ArrayList<ExprNode> validateChildren = brace.getChildren();
        for (int i = 0; i < validateChildren.size(); i++) {
            brace.checkVariableAt(i);
        }
    }

    /**
     * Throws ArgumentCountException carrying this node's token, the expected count and the actual
     * count on any mismatch, too many children as well as too few.
     */
    protected final void checkArity(int expected) {
        int actual = children.size();
        if (actual != expected) {
            throw new ArgumentCountException(token, expected, actual);
        }
    }

    public void setParent(ExprNode parent) {
        this.parent = parent;
    }

    public boolean hasChildren() {
        return children.size() > 0;
    }

    public int childCount() {
        return children.size();
    }

    @Override
    public int compareTo(Object other) {
        return compareWith((ExprNode) other);
    }

    /**
     * Orders nodes by token first, then by child count, then child by child recursively, returning
     * the first non-zero result; with equal tokens a node with one child sorts before one with
     * two, and 0 means the whole subtrees compare equal.
     */
    public int compareWith(ExprNode other) {
        if (token.compareToToken(other.token) != 0) {
            return token.compareToToken(other.token);
        }
        if (children.size() != other.children.size()) {
            return Integer.valueOf(children.size()).compareTo(Integer.valueOf(other.children.size()));
        }
        for (int i = 0; i < children.size(); i++) {
            if (((ExprNode) children.get(i)).compareWith((ExprNode) other.children.get(i)) != 0) {
                return ((ExprNode) children.get(i)).compareWith((ExprNode) other.children.get(i));
            }
        }
        return 0;
    }

    public Token getToken() {
        return token;
    }

    /**
     * Builds a multiplication node with this on the left and combine on the right, reparenting
     * both to it.
     */
    public ExprNode combine(ExprNode combine) {
        OperatorNode node = new OperatorNode(OperatorFactory2.multiplyOperator());
        node.addChild(this);
        node.addChild(combine);
        return node;
    }

    /**
     * Gets parent node; returns null if it's a root.
     */
    public ExprNode getParent() {
        return parent;
    }

    /**
     * Follows parent links upward until one is null; a node with no parent returns itself.
     */
    public ExprNode getRoot() {
        ExprNode parent = this;
        while (parent.getParent() != null) {
            parent = parent.getParent();
        }
        return parent;
    }

    public int getPrecedence() {
        return this.token.getPrecedence();
    }

    /**
     * These getters index directly, so they throw IndexOutOfBoundsException on a node with too few
     * children.
     */
    public ExprNode getFirstChild() {
        return (ExprNode) children.get(0);
    }

    public ExprNode getSecondChild() {
        return (ExprNode) children.get(1);
    }

    public Token getFirstChildToken() {
        return ((ExprNode) children.get(0)).getToken();
    }

    public Token getNodeToken() {
        return token;
    }

    public Token getSecondChildToken() {
        return ((ExprNode) children.get(1)).getToken();
    }

    protected Operator getOperatorToken() {
        return (Operator) token;
    }

    protected boolean hasTwoChildren() {
        return children.size() == 2;
    }

    public boolean isNumber() {
        return this instanceof NumberNode;
    }

    /**
     * Type tests use the node's class, not its token: isBracketed matches FunctionNode while
     * isFunction matches FunctionNode2.
     */
    public boolean isBracketed() {
        return this instanceof FunctionNode;
    }

    public boolean isOperatorNode() {
        return this instanceof OperatorNode;
    }

    public boolean isFunction() {
        return this instanceof FunctionNode2;
    }

    public boolean isUnary() {
        return this instanceof UnaryNode;
    }

    public boolean isFunctionList() {
        return token.getType() == TokenType.FUN_LIST;
    }

    /**
     * Both default to false, so a plain node is neither real nor complex and OperatorNode's
     * product falls through to ordinary infix text.
     */
    public boolean isReal(EvaluateConfig configuration) {
        return false;
    }

    public boolean isComplex(EvaluateConfig configuration) {
        return false;
    }

    /**
     * True if the subtree has a number literal whose text contains a point or an exponent letter,
     * or an operator node of fraction or division type; for 2/3 it is true from the division
     * alone.
     */
    protected boolean containsDecimal(ExprNode node) {
        if (node instanceof NumberNode) {
            NumberToken numToken = (NumberToken) node.getToken();
            String text = numToken.getText();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return true;
            }
        }
        if (node instanceof OperatorNode) {
            Token tok = node.getToken();
            if (tok.getType() == TokenType.OPERATOR_FRACTION || tok.getType() == TokenType.OPERATOR_DIV) {
                return true;
            }
        }
        for (ExprNode child : (ArrayList<ExprNode>) node.getChildren()) {
            if (containsDecimal(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like containsDecimal but looks only at number literals, so 2/3 gives false while 0.5 or 1e3
     * gives true.
     */
    protected boolean containsDecimalDeep(ExprNode node) {
        if (node instanceof NumberNode) {
            NumberToken numToken = (NumberToken) node.getToken();
            String text = numToken.getText();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return true;
            }
        }
        for (ExprNode child : (ArrayList<ExprNode>) node.getChildren()) {
            if (containsDecimalDeep(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the rationalize flag on every number token in the subtree, changing the tokens
     * themselves, so every later NumberNode.format prints such whole numbers with a trailing .0
     * and no Rationalize wrapper.
     */
    protected void markInexact(ExprNode node) {
        Token tok = node.getToken();
        if (tok instanceof NumberToken) {
            NumberToken numToken = (NumberToken) tok;
            numToken.setRationalize(false);
        }
        for (ExprNode child : (ArrayList<ExprNode>) node.getChildren()) {
            markInexact(child);
        }
    }

    /**
     * NumberNode overrides this with a scale check; nodes that keep this version report false.
     */
    public boolean isInteger() {
        return false;
    }

    /**
     * Returns the live list, so changes made through it skip setParent and alter this node
     * directly.
     */
    public ArrayList<ExprNode> getChildren() {
        return children;
    }

    public String formatAll(EvaluateConfig configuration) {
        return formatChildren(0, configuration);
    }
}
