/*
 * Turns an integral token into a layout row. It extracts the integral block that follows the token
 * and pulls two bracketed terms out of it. It then appends one box holding the integral sign, the
 * block's first and last tokens, and the two terms with a "d" symbol between them. The returned
 * index tells the caller where parsing resumes.
 */
package casio.formula.layout;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.calc.formula.TokenSplitter;
import casio.matrix.array.Row;

public class IntegralBox2 extends EquationRowLayout {
    public InstantiationException error;
    public ProcessBuilder builder;

    /**
     * Private, so parseIntegral is the only way an instance gets built.
     */
    private IntegralBox2(FormatContext context, ArrayList<LayoutBox> tokens) {
        super(context, tokens);
    }

    private FileNotFoundException createError() {
        return null;
    }

    public static int parseIntegral(FormatContext context, List<Token> processedAll, ArrayList<LayoutBox> boxes, Token node, int n) {
        // first we search closing bracket
        Row all = TokenSplitter.extractBlock(processedAll, n + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        // now compute lower bound

        Row lowerBound = TokenSplitter.extractBlock(all, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The second term's search starts just past the first: with a first term of 3 tokens, it
        // starts at index 5 of the block.
        Row upperBound = TokenSplitter.extractBlock(all, 2 + lowerBound.size(), TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        SymbolBox img = new SymbolBox(context);

        img.setType(SymbolType.INTEGRAL);
        img.setText("M");

        LayoutParams params = new LayoutParams(-2, -2);

        img.setLayoutParams(params);

        final ArrayList<LayoutBox> rows = new ArrayList<>();

        rows.add(img);
        rows.add(NodeFactory.createBox(context, all.get(0)));
        rows.add(new EquationRowLayout(context, ExpressionFormatter.toComponents(context, lowerBound)));
        rows.add(new SymbolBox(context, new StringToken("d")));
        rows.add(new EquationRowLayout(context, ExpressionFormatter.toComponents(context, upperBound)));
        rows.add(NodeFactory.createBox(context, all.get(all.size() - 1)));

        IntegralBox2 result = new IntegralBox2(context, rows);

        boxes.add(result);

        // Skips the node and the whole block: for n = 4 and a 10-token block, parsing resumes at
        // index 15.
        return n + all.size() + 1;
    }
}
