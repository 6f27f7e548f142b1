package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.f.d.bracket.Bracket;
import casio.expr.syntax.Token;
import casio.calc.core.lists.support.ShuntingYardParser;
import casio.matrix.array.Attributes;

class PowerOperator extends InfixOperator {
	public PowerOperator(Attributes a) {
		super(a);
	}

	PowerOperator() {
    	// Right associative, so 2^3^2 groups as 2^(3^2) = 512, not 64.
    	super("", "^", TokenType.OPERATOR_POWER, 170, Associativity.RIGHT_ASSOCIATIVE);
    	// The cursor cannot be put right after the operator.
    	setCanPutCursorAfter(false);
    }

	@Override
	public boolean acceptsBefore(Token previous) {
		// A null previous token means start of input, which is accepted.
		if (previous == null)
			return true;
		// A closing bracket, other than a superscript's, leaves no empty slot before the power.
		if (previous instanceof Bracket && ((Bracket) previous).isClosing()
				&& previous.getType() != TokenType.B_SUPERSCRIPT_CLOSE)
			return false;
		// As for brackets and separators, true means an empty slot is left before this token:
		// after an operand there is none.
		return !ShuntingYardParser.isOperandLike(previous);
	}

	@Override
    public String getOperatorString() {
	    return "^";
    }

	@Override
    public String toString() {
	    return "^";
    }
}
