/*
 * Lays out a bracketed group of three term groups. The first term becomes a row placed before a
 * vertical stack of the second term, a fraction bar and the third term. addFraction slices the
 * group and formats each term into its own EquationRowLayout. It builds a FractionView with four
 * children: opening token, first term, stack and closing token. The constructor must assign
 * numerator and denominator before it calls buildFractionBar, because that method reads both
 * fields.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.engine.format.LayoutKey;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.f.d.bracket.Bracket;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

public class FractionView extends EquationRowLayout {

    /**
     * Held only so buildFractionBar can reach them while the constructor runs; they end up inside
     * the stack, not as direct children.
     */
    private final LayoutBox numerator;
    private final LayoutBox denominator;
    public Number number;
    protected FileDescriptor fileDescriptor;

    private FractionView(FormatContext formatContext, LayoutBox leftBracket, LayoutBox wholePart, LayoutBox numerator, LayoutBox denominator, LayoutBox rightBracket) {
        super(formatContext);
        // These assignments must precede the buildFractionBar call below, or it would read null
        // fields.
        this.numerator = numerator;
        this.denominator = denominator;
        addChild(leftBracket);
        addChild(wholePart);
        addChild(this.buildFractionBar());
        addChild(rightBracket);
    }

    protected Number nullNumber() { return null; }

    // Stacks numerator, bar and denominator vertically.
    private LayoutBox buildFractionBar() {
        this.numerator.setBaselineOffset(1);
        this.denominator.setBaselineOffset(1);
        final LayoutGroup layoutGroup = new LayoutGroup(this.context);
        layoutGroup.addChild(this.numerator);
        layoutGroup.addChild(NodeFactory.createFractionBar(this.context));
        layoutGroup.addChild(this.denominator);
        layoutGroup.setAxis(1);
        layoutGroup.setSpacing(1);
        // On every layout change of the stack, left and right padding are reset to the vertical
        // term padding for the current baseline, leaving top and bottom unchanged.
        layoutGroup.addListener(new LayoutListener() {
            @Override
            public void onLayoutChanged(final LayoutBox itemLayoutBox) {
                final int paddingOf = itemLayoutBox.getContext().paddingOf(LayoutKey.VERT_TERM_PADDING, itemLayoutBox.getBaseline());
                itemLayoutBox.setPadding(paddingOf, itemLayoutBox.getPaddingTop(), paddingOf, itemLayoutBox.getPaddingBottom());
            }
        });
        return layoutGroup;
    }

    public static int addFraction(FormatContext formatContext, Row row, ArrayList layoutBoxs, int startIndex) {
        final TokenType openType = ((Token) row.get(startIndex + 1)).getType();
        final Row extractGroup = TokenSplitter.extractGroup((List) row, startIndex + 1, openType, Bracket.closingOf(openType));
        final Row extractGroup2 = TokenSplitter.extractGroup((List) extractGroup, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Skips the opening token, the first term and one further token; a first term of 3 tokens
        // puts this term at index 5.
        final Row extractGroup3 = TokenSplitter.extractGroup((List) extractGroup, extractGroup2.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Same stepping once more: with terms of 3 and 4 tokens the third term starts at 5 + 4 + 1
        // = 10.
        final Row extractGroup4 = TokenSplitter.extractGroup((List) extractGroup, extractGroup2.size() + 2 + extractGroup3.size() + 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        final EquationRowLayout equationRowLayout = new EquationRowLayout(formatContext, ExpressionFormatter.toComponents(formatContext, extractGroup2));
        final EquationRowLayout equationRowLayout2 = new EquationRowLayout(formatContext, ExpressionFormatter.toComponents(formatContext, extractGroup3));
        final EquationRowLayout equationRowLayout3 = new EquationRowLayout(formatContext, ExpressionFormatter.toComponents(formatContext, extractGroup4));
        layoutBoxs.add(new FractionView(formatContext, NodeFactory.create(formatContext, (Token) extractGroup.get(0)), equationRowLayout, equationRowLayout2, equationRowLayout3, NodeFactory.create(formatContext, (Token) extractGroup.get(extractGroup.size() - 1))));
        // The group begins at startIndex + 1, so this is the index of its closing token.
        return startIndex + extractGroup.size();
    }
}
