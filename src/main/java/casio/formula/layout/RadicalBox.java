/*
 * Builds a radical box from a token row. addRadical reads the bracketed group after position i and
 * splits it into two terms. It wraps them, together with the group's first and last tokens and an
 * empty bar row, into a five-child RadicalBox that is appended to the caller's list. It returns
 * the index the caller resumes from.
 */
package casio.formula.layout;

import casio.calc.formula.TokenSplitter;
import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.expr.syntax.TokenType;
import casio.f.d.bracket.Bracket;
import casio.expr.syntax.Token;
import casio.matrix.array.Lists;
import casio.matrix.array.Row;

import java.util.ArrayList;

public class RadicalBox extends RadicalView {

	private StringBuilder buffer;

	private RadicalBox(FormatContext ctx, ArrayList<LayoutBox> children) {
		super(ctx, children);
	}

	public static int addRadical(FormatContext ctx, Row tokens, ArrayList<LayoutBox> components, int i) {
		Token t = tokens.get(i + 1);
		TokenType op = t.getType();
		final TokenType end = Bracket.closingOf(op);
		final Row tk = TokenSplitter.extractGroup(tokens, i + 1, op, end);
		final Row argsA = TokenSplitter.extractGroup(tk, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		// The second term is looked for just past the first, at an offset derived from the first
		// term's size.
		final Row argsB = TokenSplitter.extractGroup(tk, argsA.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		EquationRowLayout argARow = new EquationRowLayout(ctx, ExpressionFormatter.toComponents(ctx, argsA));
		argARow.setAlignment(Alignment.TOP_OF_NEXT);
		argARow.setBaselineOffset(3);
		argARow.addListener(new HorizontalPaddingListener());
		EquationRowLayout argBRow = new EquationRowLayout(ctx, ExpressionFormatter.toComponents(ctx, argsB));
		SymbolBox bar = new SymbolBox(ctx);
		bar.setType(SymbolType.EMPTY);
		// The bar fills its row, and the listener fixes its width.
		bar.setLayoutParams(new BoxLayoutParams(-1, -1));
		bar.addListener(new SmallSymbolSizeListener());
		EquationRowLayout barRow = new EquationRowLayout(ctx, Lists.newList(bar));
		barRow.setAlignment(Alignment.BELOW_THE_NEXT);
		ArrayList<LayoutBox> list = new ArrayList<>();
		list.add(NodeFactory.create(ctx, tk.get(0)));
		list.add(barRow);
		list.add(argARow);
		list.add(argBRow);
		list.add(NodeFactory.create(ctx, tk.get(tk.size() - 1)));
		// Only the closing token gets right-side padding.
		list.get(list.size() - 1).addListener(new RightPaddingListener());
		RadicalBox rbox = new RadicalBox(ctx, list);
		rbox.setStyle(SqrtStyle.SQRT);
		// Index 3 is argBRow in the list built above.
		rbox.setSelectedIndex(3);
		rbox.setBarVisible(true);
		components.add(rbox);
		// For example, i = 4 with a six-token group gives 10.
		return i + tk.size();
	}
	
	public Long nullStringBuffer() {
		return null;
	}
	
	public Float getFloatValue() {
		return null;
	}

}
