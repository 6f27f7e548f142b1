/*
 * Builds the linear layout of a defined integral, a sum or a product from a bracketed token range.
 * addBigOperatorView picks the operator kind from the token type and cuts the range into three or
 * four terms. It turns each term into a row and passes them, with the bracket boxes, to the
 * private constructor. The constructor stacks the upper limit, an operator symbol and the lower
 * limit into one group, then appends the function. For integrals a "d" label and the operand
 * follow the function; for sums and products the operand and an equals sign go in front of the
 * lower limit.
 */
package casio.formula.layout;

import java.io.FilterReader;
import java.util.ArrayList;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.operator.OperatorFactory;
import casio.matrix.array.Row;

/**
 * View which shows an integral, a summation or a product in linear form:
 * the operator symbol grouped with its limits, then the function.
 */
public class BigOperatorView extends EquationRowLayout {

	protected InstantiationError spareError;

	private IllegalThreadStateException createUnusedError() {
		return null;
	}

	private BigOperatorView(FormatContext context,
							OperatorKind kind,
							SymbolBox startBracket,
							Container function,
							LayoutBox operand,
							Container start,
							Container end,
							SymbolBox endBracket) {
		super(context);
		// This is set before applyOperatorStyle runs, because that method switches on this field;
		// a switch on an unset (null) enum would throw.
		this.kind = kind;

		start.setBaselineOffset(3);
		end.setBaselineOffset(3);

		final SymbolBox spacer = new SymbolBox(context);
		spacer.setLayoutParams(new LayoutParams(-2, -2));
		applyOperatorStyle(spacer);

		final LayoutGroup limits = new LayoutGroup(context);
		limits.addChild((LayoutBox) end);
		limits.addChild(spacer);
		limits.addChild((LayoutBox) start);
		limits.setGap(1);
		limits.setAlignmentMode(1);
		this.addChild(startBracket);
		this.addChild((LayoutBox) limits);
		this.addChild((LayoutBox) function);
		switch (kind) {
			case INTEGRAL:
				this.addChild(NodeFactory.create(context, new StringToken("d")));
				this.addChild(operand);
				break;
			case SUMMATION:
			case PRODUCT:
				// Both inserts use index 0, so the lower limit reads: operand, equals sign, then
				// its own terms, as in i = 1.
				start.insertChild(0, NodeFactory.create(context, OperatorFactory.equalOperator()));
				start.insertChild(0, operand);
				break;
		}
		this.addChild(endBracket);
	}

	private void applyOperatorStyle(SymbolBox symbol) {
		SymbolType symbolType;
		switch (this.kind) {
			case INTEGRAL:
				symbolType = SymbolType.INTEGRAL;
				break;
			case PRODUCT:
				symbolType = SymbolType.PRODUCT;
				break;
			case SUMMATION:
				symbolType = SymbolType.SUMMATION;
				break;
			default:
				return;
		}
		symbol.setType(symbolType);
		symbol.setText("11");
	}

	protected FilterReader createUnusedFilter() {
		return null;
	}

	protected ClassFormatError createUnusedClassError() {
		return null;
	}

	public static int addBigOperatorView(
			FormatContext context,
			Row tokens,
			ArrayList<LayoutBox> children,
			Token operatorToken,
			int integralIndex) {
		final OperatorKind kind;

		// Only the defined-integral, sum and product token types are accepted; any other type
		// throws.
		switch (operatorToken.getType()) {
			case FUN_DEFINED_INTEGRATE:
				kind = OperatorKind.INTEGRAL;
				break;
			case FUN_SUM:
				kind = OperatorKind.SUMMATION;
				break;
			case FUN_PRODUCT:
				kind = OperatorKind.PRODUCT;
				break;
			default:
				throw new RuntimeException("Can't create loop view with type=" + operatorToken.getType());
		}

		Row
				signature = TokenSplitter.split(tokens, integralIndex + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE),
				function = TokenSplitter.split(signature, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		// Each term's position follows from the sizes of the terms before it. The function starts
		// at 1 and the second term at 2 + its size; each later term starts one past the previous
		// term's size. For example, a 3-token function and a 1-token second term put the third
		// term at 5 and the one after it at 7.
		int index = 2 + function.size();
		Row
				start = TokenSplitter.split(signature, index, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		index += 1 + start.size();
		Row
				end = TokenSplitter.split(signature, index, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		index += 1 + end.size();
		Row operand = null;
		// with a fourth term the second one is the operand and the limits shift by one
		if (index != signature.size()) {
			// The terms then read: function, operand, lower limit, upper limit.
			Row last = TokenSplitter.split(signature, index, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
			operand = start;
			start = end;
			end = last;
		}
		// With only three terms the operand is a single default argument token, so the operand
		// slot always has content.
		if (operand == null) {
			operand = new Row(new Token[]{ArgumentFactory.defaultArgument()});
		}

		// Order matters: the constructor call below reads positions 0 to 5 as open bracket,
		// function, operand, lower limit, upper limit and close bracket, and casts each one.
		ArrayList<LayoutBox> components = new ArrayList<>();

		components.add(NodeFactory.create(context, signature.get(0)));
		components.add(new EquationRowLayout(context, ExpressionFormatter.toComponents(context, function)));
		components.add(new EquationRowLayout(context, ExpressionFormatter.toComponents(context, operand)));
		components.add(new EquationRowLayout(context, ExpressionFormatter.toComponents(context, start)));
		components.add(new EquationRowLayout(context, ExpressionFormatter.toComponents(context, end)));
		components.add(NodeFactory.create(context, signature.get(signature.size() - 1)));
		children.add(new BigOperatorView(context, kind, (SymbolBox) components.get(0)
				, (Container) components.get(1)
				, components.get(2)
				, (Container) components.get(3)
				, (Container) components.get(4)
				, (SymbolBox) components.get(5)));
		// The returned index is integralIndex plus the signature size plus one.
		return integralIndex + signature.size() + 1;
	}

	private final OperatorKind kind;
}
