/*
 * Builds the linear layout of a limit from a bracketed token range. addLimitView cuts the range
 * into two terms, turns each into a row and passes them, with the two bracket boxes, to the
 * private constructor. The constructor puts the default argument and a right arrow in front of the
 * second term's row and stacks that row under a "Limit" label. It then appends the first term's
 * row, so the children read: open bracket, label group, first term, close bracket.
 */
package casio.formula.layout;

import java.io.ObjectStreamField;
import java.util.ArrayList;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

/**
 * Row showing a limit: between brackets, a "Limit" label grouped with the
 * approach row, followed by the expression.
 */
public class ArrowLimitView extends EquationRowLayout {

	protected NoSuchFieldError createPlaceholder() {
		return null;
	}

	private ObjectStreamField streamField;

	private ArrowLimitView(FormatContext context,
						   SymbolBox startBracket,
						   EquationRowLayout signature,
						   EquationRowLayout expression,
						   SymbolBox endBracket) {
		super(context);
		// This must be assigned before createLimitRow runs, because that method reads and changes
		// this field; in the other order it would work on a null row.
		this.arrowRow = expression;
		this.addChild(startBracket);
		this.addChild((LayoutBox) createLimitRow());
		this.addChild((LayoutBox) signature);
		this.addChild(endBracket);
	}

	private LayoutGroup createLimitRow() {
		LayoutGroup limitRow = new LayoutGroup(context);
		limitRow.addChild(NodeFactory.create(context, new StringToken("Limit")));
		limitRow.setGap(0);
		SymbolBox right_arrow = new SymbolBox(context);
		right_arrow.setType(SymbolType.RIGHT_ARROW);
		right_arrow.setText("->");
		// Both inserts go to index 0, so the finished row reads: argument, arrow, then the
		// expression's own boxes.
		arrowRow.insertChild(0, right_arrow);
		arrowRow.insertChild(0, NodeFactory.create(context, ArgumentFactory.defaultArgument()));
		arrowRow.setBaselineOffset(3);
		limitRow.addChild((LayoutBox) arrowRow);
		limitRow.setAlignmentMode(1);
		return limitRow;
	}

	public static int addLimitView(
			FormatContext context,
			Row tokens,
			ArrayList<LayoutBox> children,
			Token token,
			int intSigIndex
	) {
		// The range keeps its bracket tokens. The first term is read from index 1 and the second
		// from signature.size() + 2, so a 3-token first term puts the second term at index 5.
		Row
				range = TokenSplitter.split(tokens, intSigIndex + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE),
				signature = TokenSplitter.split(range, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE),
				expression = TokenSplitter.split(range, signature.size() + 2, TokenType.B_TERM_OPEN,
						TokenType.B_TERM_CLOSE);
		NodeFactory.create(context, token);
		SymbolBox startBracket = NodeFactory.create(context, range.get(0));
		EquationRowLayout signatureView = new EquationRowLayout(context, ExpressionFormatter.toComponents(context, signature));
		EquationRowLayout expressionView = new EquationRowLayout(context, ExpressionFormatter.toComponents(context, expression));
		SymbolBox endBracket = NodeFactory.create(context, range.get(range.size() - 1));
		children.add(new ArrowLimitView(context, startBracket, signatureView, expressionView, endBracket));
		// The caller resumes scanning from this index, which lies past the consumed range.
		return intSigIndex + range.size();
	}

	private final EquationRowLayout arrowRow;
}
