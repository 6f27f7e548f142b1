/*
 * Evaluates hand-built token rows with the base-N evaluator at a fixed radix and bit width. It
 * checks operator precedence, bit counting at a narrow width, and the rejection of an empty row.
 */
package casio.evaluator;

import static org.junit.Assert.assertEquals;

import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.Token;
import casio.expr.syntax.bitwise.BitFunctions;
import casio.expr.syntax.bitwise.OperatorFactory;
import casio.expr.tokens.NumberToken;
import casio.f.a.parser.error.TokenException;
import casio.f.d.bracket.BracketFactory;
import casio.matrix.array.Row;

import org.junit.Test;

/**
 * The base-N mode's evaluator, called as ExpressionEvaluatorImpl calls it.
 */
public class ExpressionEvaluatorTest {

    private static NumberToken n(int value) {
        return new NumberToken(Integer.valueOf(value));
    }

    @Test
    public void shiftBindsBeforeAnd() {
        // For 1 << 3 & 12, shifting first gives 8 & 12 = 8. Doing the and first would give 1 << (3
        // & 12) = 1 << 0 = 1.
        Row row = new Row(new Token[]{n(1), OperatorFactory.shiftLeftOperator(), n(3),
                OperatorFactory.andOperator(), n(12)});
        NumberToken result = new ExpressionEvaluator().evaluate(row, Radix.DECIMAL, Radix.DECIMAL, BitWidth.BIT_32);
        assertEquals("8", result.toString());
    }

    @Test
    public void bitCountOfMinusOneAtEightBits() {
        // Minus one in eight bits has all eight bits set, so its bit count at BIT_8 is 8.
        Row row = new Row(new Token[]{BitFunctions.bitCount(), BracketFactory.parenthesesOpen(),
                OperatorFactory2.subtractOperator(), n(1), BracketFactory.parenthesesClose()});
        NumberToken result = new ExpressionEvaluator().evaluate(row, Radix.DECIMAL, Radix.DECIMAL, BitWidth.BIT_8);
        assertEquals("8", result.toString());
    }

    @Test(expected = TokenException.class)
    public void emptyRowIsRejected() {
        // A row with no tokens throws TokenException instead of returning a value.
        new ExpressionEvaluator().evaluateDecimal(new Row());
    }
}
