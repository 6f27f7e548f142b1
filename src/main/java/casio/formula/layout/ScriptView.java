/*
 * Builds a row for a token followed by a bracketed pair of terms. addScriptView cuts the range
 * into two terms. It lays out the token's symbol, the open bracket, the first term marked
 * BELOW_THE_PREVIOUS, the second term and the close bracket, and the EquationRowLayout rules then
 * place the first term relative to the bracket box before it.
 */
package casio.formula.layout;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.math.RoundingMode;
import java.util.ArrayList;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

/**
 * Row with two script terms; the first is placed below the previous child.
 */
public class ScriptView extends EquationRowLayout {

	protected RoundingMode roundingMode;
	private ByteArrayOutputStream buffer;
	private BufferedInputStream inpBuffer;

	private Boolean createPlaceholder() {
		return null;
	}

	private ScriptView(FormatContext context, ArrayList<LayoutBox> children) {
		super(context, children);
	}

	public static int addScriptView(
			FormatContext context,
			Row tokens,
			ArrayList<LayoutBox> children,
			Token token,
			int intSigIndex
	) {
		// The range keeps its brackets. The first term is read from index 1 and the second from
		// the first term's size + 2, so a 2-token first term puts the second at index 4.
		Row
				range = TokenSplitter.split(tokens, intSigIndex + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE),
				up = TokenSplitter.split(range, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE),
				down = TokenSplitter.split(range, up.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		EquationRowLayout scriptDown = new EquationRowLayout(context, ExpressionFormatter.toComponents(context, up));
		// In the finished row this box's previous sibling is the open bracket, so its top is set
		// from that bracket's bottom and descent.
		scriptDown.setAlignment(Alignment.BELOW_THE_PREVIOUS);
		scriptDown.setBaselineOffset(3);
		EquationRowLayout scriptUp = new EquationRowLayout(context, ExpressionFormatter.toComponents(context, down));
		ArrayList<LayoutBox> components = new ArrayList<>();
		components.add(new SymbolBox(context, token));
		components.add(NodeFactory.create(context, range.get(0)));
		components.add(scriptDown);
		components.add(scriptUp);
		components.add(NodeFactory.create(context, range.get(range.size() - 1)));
		children.add(new ScriptView(context, components));

		// The caller resumes scanning at intSigIndex plus the range size.
		return intSigIndex + range.size();
	}


}
