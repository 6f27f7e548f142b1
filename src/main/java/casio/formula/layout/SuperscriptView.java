/*
 * Builds a superscript from the group opened at startIndex. The inner tokens are formatted, and
 * the group's own opening and closing tokens are kept as first and last children. The view is
 * aligned to the top of the previous box with baseline offset 3, and the method returns the index
 * of the closing token.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Row;
import casio.expr.syntax.Token;

import java.util.ArrayList;
import java.util.List;

public class SuperscriptView extends EquationRowLayout {

    private SuperscriptView(FormatContext formatContext, ArrayList arrayList) {
        super(formatContext, arrayList);
    }

    public static int addSuperscript(FormatContext formatContext, Row row, ArrayList layoutBoxs, int startIndex) {
        final Row extractGroup = TokenSplitter.extractGroup((List) row, startIndex, TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
        final Row subRow = extractGroup.subRow(1, extractGroup.size() - 1);
        final ArrayList components = ExpressionFormatter.toComponents(formatContext, subRow);
        // The inner sub row is formatted without its brackets, then those two tokens are put back
        // as nodes at both ends.
        components.add(0, NodeFactory.create(formatContext, (Token) extractGroup.get(0)));
        components.add(NodeFactory.create(formatContext, (Token) extractGroup.get(extractGroup.size() - 1)));
        final SuperscriptView superscriptView = new SuperscriptView(formatContext, components);
        superscriptView.setAlignment(Alignment.TOP_OF_PREVIOUS);
        superscriptView.setBaselineOffset(3);
        layoutBoxs.add(superscriptView);
        // The group starts at startIndex, so this is its closing token's index.
        return startIndex + extractGroup.size() - 1;
    }
}
