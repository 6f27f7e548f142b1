/*
 * Builds Rows from DigitTokens and BracketFactory tokens and drives TokenSplitter's two static
 * group cutters and ExpressionUtils.normalize. Checks are on sizes, on the type of a group's first
 * or last token, and on the symbols of the numbers that digit runs are merged into. normalize
 * works in place: the test inspects the same Row after the call.
 */
package casio.calc.formula;

import static org.junit.Assert.assertEquals;

import casio.expr.syntax.TokenType;
import casio.expr.tokens.DigitTokens;
import casio.expr.tokens.NumberToken;
import casio.f.d.bracket.BracketFactory;
import casio.matrix.array.Row;

import org.junit.Test;

/**
 * Groups are cut out with both of their brackets, nested groups of the same kind included, from
 * the opening bracket forwards or from the closing one backwards; digit runs become numbers.
 */
public class TokenSplitterTest {

    /**
     * Indices: 0 '(', 1 '1', 2 '(', 3 '2', 4 ')', 5 ')', 6 '3'.
     */
    private static Row nested() {
        // ( 1 ( 2 ) ) 3
        return new Row(BracketFactory.parenthesesOpen(), DigitTokens.one(),
                BracketFactory.parenthesesOpen(), DigitTokens.two(), BracketFactory.parenthesesClose(),
                BracketFactory.parenthesesClose(), DigitTokens.three());
    }

    @Test
    public void extractGroupKeepsNestedGroupAndBothBrackets() {
        // From index 0 the depth goes 1, 2, 1, 0 and reaches zero at the ')' at index 5. The group
        // is therefore indices 0..5, six tokens, and the trailing 3 is left out.
        Row group = TokenSplitter.extractGroup(nested(), 0,
                TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE);
        assertEquals(6, group.size());
        assertEquals(TokenType.B_PARENTHESES_CLOSE, group.last().getType());
    }

    @Test
    public void sliceBetweenWalksBackFromClosingBracket() {
        // Starts at index 4, the inner ')', and walks back to its matching '(' at index 2. That
        // gives indices 2..4, three tokens, beginning with the opening bracket.
        Row group = TokenSplitter.sliceBetween(nested(), 4,
                TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE);
        assertEquals(3, group.size());
        assertEquals(TokenType.B_PARENTHESES_OPEN, group.first().getType());
    }

    @Test
    public void digitRunsBecomeDecimalAndLargeNumbers() {
        // Seventeen tokens: the run 1 2 . 5, a '(' that breaks the run, then twelve digits.
        Row row = new Row(DigitTokens.one(), DigitTokens.two(), DigitTokens.decimalPoint(),
                DigitTokens.five(), BracketFactory.parenthesesOpen(), DigitTokens.nine(),
                DigitTokens.eight(), DigitTokens.seven(), DigitTokens.six(), DigitTokens.five(),
                DigitTokens.four(), DigitTokens.three(), DigitTokens.two(), DigitTokens.one(),
                DigitTokens.zero(), DigitTokens.zero(), DigitTokens.zero());
        ExpressionUtils.normalize(row);
        // After merging, three tokens remain: 12.5, the bracket and 987654321000. The second
        // number exceeds Integer.MAX_VALUE, so it must survive as a number wider than int.
        assertEquals(3, row.size());
        assertEquals("12.5", ((NumberToken) row.get(0)).getSymbol());
        assertEquals("987654321000", ((NumberToken) row.get(2)).getSymbol());
    }
}
