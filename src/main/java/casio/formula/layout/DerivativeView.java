/*
 * Builds the layout for a derivative from a token row. The token after the derivative token opens
 * a bracketed group holding two term groups: the expression, then the point. addDerivative cuts
 * out the outer group and both terms and formats the expression as a row. It then builds a stacked
 * "d" over "dx" and an "x=" row for the point. These go into one DerivativeView between the
 * group's own opening and closing tokens, which is appended to the caller's list, and the method
 * returns the index of that closing token.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.f.d.bracket.Bracket;
import casio.matrix.array.Row;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DerivativeView extends EquationRowLayout {

    public ByteArrayOutputStream byteOutput;
    protected Integer boxedIndex;

    private DerivativeView(FormatContext formatContext, ArrayList arrayList) {
        super(formatContext, arrayList);
    }

    private java.lang.Exception nullException() { return null; }

    public static int addDerivative(FormatContext formatContext, Row row, ArrayList layoutBoxs, Token token, int startIndex) {
        // startIndex points at the derivative token itself, so the outer group begins one token
        // later; its closing type is looked up from whichever opening type is found there.
        final TokenType openType = ((Token) row.get(startIndex + 1)).getType();
        final Row extractGroup = TokenSplitter.extractGroup((List) row, startIndex + 1, openType, Bracket.closingOf(openType));
        final Row extractGroup2 = TokenSplitter.extractGroup((List) extractGroup, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        final EquationRowLayout equationRowLayout = new EquationRowLayout(formatContext, ExpressionFormatter.toComponents(formatContext, extractGroup2));
        // The second term starts after the opening token at index 0, the first term's tokens and
        // one further token, hence size + 2; a first term of 4 tokens puts the second term at
        // index 6.
        final Row extractGroup3 = TokenSplitter.extractGroup((List) extractGroup, extractGroup2.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        final ArrayList arrayList2 = new ArrayList();
        // Child order is fixed: differential stack, opening token, expression, point row, closing
        // token.
        arrayList2.add(buildDifferentialRow(formatContext));
        arrayList2.add(NodeFactory.create(formatContext, (Token) extractGroup.get(0)));
        arrayList2.add(equationRowLayout);
        arrayList2.add(buildAssignmentRow(formatContext, extractGroup3));
        arrayList2.add(NodeFactory.create(formatContext, (Token) extractGroup.get(extractGroup.size() - 1)));
        layoutBoxs.add(new DerivativeView(formatContext, arrayList2));
        // The outer group starts at startIndex + 1, so this is the index of its closing token; a
        // group of 10 tokens after startIndex 5 spans 6..15 and returns 15.
        return startIndex + extractGroup.size();
    }

    /**
     * Puts an "x=" symbol in front of the formatted point tokens and aligns the row below its
     * previous sibling with baseline offset 0.
     */
    private static LayoutBox buildAssignmentRow(FormatContext formatContext, Row row) {
        final ArrayList components = ExpressionFormatter.toComponents(formatContext, row);
        components.add(0, NodeFactory.create(formatContext, new StringToken("x=")));
        final EquationRowLayout equationRowLayout = new EquationRowLayout(formatContext, components);
        equationRowLayout.setAlignment(Alignment.BELOW_THE_PREVIOUS);
        equationRowLayout.setBaselineOffset(0);
        return equationRowLayout;
    }

    /**
     * Stacks "d", a horizontal line and "dx" along axis 1 with spacing 1; the line's layout params
     * are the only ones set here.
     */
    private static LayoutGroup buildDifferentialRow(FormatContext formatContext) {
        final ArrayList arrayList = new ArrayList();
        arrayList.add(new SymbolBox(formatContext, new StringToken("d")));
        final SymbolBox symbolBox = new SymbolBox(formatContext);
        symbolBox.setType(SymbolType.HORIZONTAL_LINE);
        symbolBox.setLayoutParams(new LayoutParams(-1, -2));
        arrayList.add(symbolBox);
        arrayList.add(new SymbolBox(formatContext, new StringToken("dx")));
        final LayoutGroup layoutGroup = new LayoutGroup(formatContext, arrayList);
        layoutGroup.setSpacing(1);
        layoutGroup.setAxis(1);
        return layoutGroup;
    }

    public java.lang.Runtime nullRuntime() { return null; }

    protected java.lang.Math nullMath() { return null; }
}
