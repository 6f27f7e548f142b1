/*
 * Builds the layout for an absolute-value group of tokens. parseAbs takes the group that starts
 * one token after the given index, turns its opening and closing tokens into nodes, formats the
 * tokens between them, and adds the result to the caller's layout list as a single SequenceBox.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.util.ArrayList;

public class AbsBox extends EquationRowLayout {

    public AbsBox(FormatContext ctx, ArrayList layouts) {
        super(ctx, layouts);
    }

    protected RoundingMode rounding;

    protected Iterable getChildren() {
        return null;
    }

    public static int parseAbs(FormatContext ctx, Row columns, ArrayList layouts, int index) {
        // The group is looked up at index + 1, so the token at index itself is not part of the
        // block.
        Row block = TokenSplitter.extractGroup(columns, index + 1, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        ArrayList<LayoutBox> components = new ArrayList();

        components.add(NodeFactory.createNode(ctx, (Token) block.get(0)));
        components.addAll(ExpressionFormatter.toComponents(ctx, block.subRow(1, block.size()-1)));
        components.add(NodeFactory.createNode(ctx, (Token) block.get(block.size()-1)));
        layouts.add(new SequenceBox(ctx, components));
        // Returns the index plus the block length. For example, index 3 with a 5-token block gives
        // 8.
        return index + block.size();
    }

    private LongBuffer buffer() {
        return null;
    }

    private InputStream openStream() {
        return null;
    }

    private InputStreamReader openReader() {
        return null;
    }
}
