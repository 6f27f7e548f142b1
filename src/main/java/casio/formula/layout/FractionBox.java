/*
 * Builds the layout for a fraction: an opening-token node, a vertical stack of numerator, bar and
 * denominator, and a closing-token node. parseFraction cuts the fraction group and its two term
 * blocks out of the token row. It formats each block into an EquationRowLayout with its boundary
 * tokens as end nodes, then hands both rows to the constructor. The constructor stacks them
 * through buildLayout. A listener then sets the left and right padding each time the box's
 * baseline is computed.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.engine.format.LayoutKey;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.util.ArrayList;

/**
 * A numerator over a horizontal line over a denominator, whose horizontal
 * padding follows {@link LayoutKey#VERT_TERM_PADDING}.
 */
public class FractionBox extends EquationRowLayout {

    /**
     * Both fields are assigned before buildLayout runs, because buildLayout reads them.
     */
    private final LayoutBox numerator;
    private final LayoutBox denominator;

    private FractionBox(FormatContext ctx, LayoutBox parent, LayoutBox child, LayoutBox cent,
                        LayoutBox x) {
        super(ctx);
        this.numerator = child;
        this.denominator = cent;
        // Children go in a fixed order: the opening node, the stacked group, then the closing
        // node.
        this.addChild(parent);
        this.addChild(this.buildLayout());
        this.addChild(x);
        this.addListener(new LayoutListener() {
            @Override
            public void onBaselineComputed(LayoutBox box) {
                // The baseline is already updated when this runs, so the padding metric is looked
                // up for the new baseline. Top and bottom padding are kept as they were.
                int padding = box.getContext().getMetric(LayoutKey.VERT_TERM_PADDING, box.getBaseline());
                box.setPadding(padding, box.getPaddingTop(), padding, box.getPaddingBottom());
            }
        });
    }

    private LayoutBox buildLayout() {
        //Numerator
        this.numerator.setBaselineOffset(1);
        //Denominator
        this.denominator.setBaselineOffset(1);

        //Bar
        SymbolBox bar = new SymbolBox(this.context);
        bar.setType(SymbolType.HORIZONTAL_LINE);
        // The bar uses the same BoxLayoutParams(-1, -2) that IntegralBox gives its line.
        LayoutParams par = new BoxLayoutParams(-1, -2);
        bar.setLayoutParams(par);

        //Group
        LayoutGroup group = new LayoutGroup(this.context);
        group.addChild(this.numerator);
        group.addChild(bar);
        group.addChild(this.denominator);
        group.setOrientation(1);
        group.setGravity(1);
        return group;
    }

    public static int parseFraction(FormatContext ctx, Row columns, ArrayList layouts, int index) {
        // The fraction row's first and last tokens become the outer opening and closing nodes at
        // the end of this method.
        Row row = TokenSplitter.extractGroup(columns, index, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);

        Row numeratorBlock = TokenSplitter.extractGroup(row, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The denominator lookup skips one token past the numerator block. For example, with a
        // 3-token numerator block starting at 1, the denominator is sought at 5.
        Row denominatorBlock = TokenSplitter.extractGroup(row, 2+numeratorBlock.size(), TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        ArrayList numeratorItems = ExpressionFormatter.toComponents(ctx, numeratorBlock.subRow(1, numeratorBlock.size()-1));
        // The block's first token goes in front of its formatted inner tokens, and its last token
        // is appended after them.
        numeratorItems.add(0, NodeFactory.createNode(ctx, (Token) numeratorBlock.get(0)));
        numeratorItems.add(NodeFactory.createNode(ctx, (Token) numeratorBlock.get(numeratorBlock.size()-1)));
        EquationRowLayout numerator = new EquationRowLayout(ctx, numeratorItems);

        ArrayList denominatorItems = ExpressionFormatter.toComponents(ctx, denominatorBlock.subRow(1, denominatorBlock.size()-1));
        denominatorItems.add(0, NodeFactory.createNode(ctx, (Token) denominatorBlock.get(0)));
        denominatorItems.add(NodeFactory.createNode(ctx, (Token) denominatorBlock.get(denominatorBlock.size()-1)));
        EquationRowLayout denominator = new EquationRowLayout(ctx, denominatorItems);

        layouts.add(new FractionBox(ctx, NodeFactory.createNode(ctx, (Token) row.get(0)),
            numerator, denominator, NodeFactory.createNode(ctx, (Token) row.get(row.size() - 1))));

        // Returns the index of the last token the row covers. For example, index 4 with a 10-token
        // row gives 13, unlike AbsBox and IntegralBox, which return index + size.
        return (index + row.size()) - 1;
    }
}
