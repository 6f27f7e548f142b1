/*
 * Builds the layout for an integral group. parseIntegral takes the group that starts one token
 * after the index and splits it into two term blocks, where the second follows the first with one
 * token skipped. The children are, in order: a stacked block built from the second term, the
 * group's opening node, a row made from the whole first term, and the group's closing node. The
 * stacked block is a "d" over a line over a row of "d" and the second term's tokens.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.CharArrayReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.util.ArrayList;

public class IntegralBox extends EquationRowLayout {

    private BigDecimal amount;
    protected Double weight;

    public Runnable action;

    private IntegralBox(FormatContext ctx, ArrayList terms) {
        super(ctx, terms);
    }

    public static int parseIntegral(FormatContext ctx, Row columns, ArrayList layouts, int index) {
        // As in AbsBox, the token at index itself is not part of the block.
        Row block = TokenSplitter.extractGroup(columns, index + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        Row limA = TokenSplitter.extractGroup(block, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The second term is sought at 2 + limA.size(). For example, a 4-token first term starting
        // at 1 puts the second at 6.
        Row limS = TokenSplitter.extractGroup(block, 2 + limA.size(), TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        ArrayList terms = new ArrayList();
        // The stacked block built from limS is added before the opening node, so it is the first
        // child.
        terms.add(buildIntegrand(ctx, limS));
        terms.add(NodeFactory.createNode(ctx, (Token) block.get(0)));
        // Here limA is formatted whole, so its own boundary tokens go through toComponents, not
        // createNode.
        terms.add(new EquationRowLayout(ctx, ExpressionFormatter.toComponents(ctx, limA)));
        terms.add(NodeFactory.createNode(ctx, (Token) block.get(block.size()-1)));

        layouts.add(new IntegralBox(ctx, terms));
        // Returns index + block.size(). For example, index 2 with a 9-token block gives 11.
        return index + block.size();
    }

    /**
     * Stacks a "d", a horizontal line and a row that starts with "d"
     * followed by the given bounds.
     */
    private static LayoutGroup buildIntegrand(FormatContext ctx, Row bounds) {
        ArrayList groups = new ArrayList();
        groups.add(new SymbolBox(ctx, new StringToken("d")));
        SymbolBox line = new SymbolBox(ctx);
        line.setType(SymbolType.HORIZONTAL_LINE);
        LayoutParams par = new BoxLayoutParams(-1, -2);
        line.setLayoutParams(par);
        groups.add(line);
        EquationRowLayout low = new EquationRowLayout(ctx);
        low.addChild(new SymbolBox(ctx, new StringToken("d")));
        // The bounds' first and last tokens use the leading and trailing node factories. With a
        // single token, that same token would become both the leading and the trailing node.
        low.addChild(NodeFactory.createLeadingNode(ctx, (Token) bounds.get(0)));
        low.addChildren(ExpressionFormatter.toComponents(ctx, bounds.subRow(1, bounds.size()-1)));
        low.addChild(NodeFactory.createTrailingNode(ctx, (Token) bounds.get(bounds.size()-1)));
        groups.add(low);
        LayoutGroup ret = new LayoutGroup(ctx, groups);
        ret.setGravity(1);
        ret.setOrientation(1);
        return ret;
    }

    public CharArrayReader reader;
    protected LineNumberReader getLineReader() {
        return null;
    }

    protected NotSerializableException getError() {
        return null;
    }
}
