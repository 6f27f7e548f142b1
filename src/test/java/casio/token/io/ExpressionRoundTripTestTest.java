/*
 * Builds one expression row that mixes a decimal number, a number given with radix 16, two
 * operators, a sine function and a bracketed argument, and hands it to ExpressionRoundTripTest to
 * check.
 */
package casio.token.io;

import casio.expr.operator.OperatorFactory2;
import casio.expr.tokens.NumberToken;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The project's own round-trip check: a row written to JSON and read back gives equal tokens, and
 * each number shows its value in its radix. Robolectric, because the format context holds paints.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionRoundTripTestTest {

    @Test
    public void numbersOperatorAndFunctionSurviveTheRoundTrip() {
        // The row reads 12.5 + (255 in radix 16) × sin(3), so a single pass covers a fractional
        // value, a non-decimal radix, operators, a function and a matched bracket pair.
        Row row = new Row(
                new NumberToken("12.5"),
                OperatorFactory2.plusOperator(),
                new NumberToken(255, 16),
                OperatorFactory2.multiplyOperator(),
                FunctionFactory.createSin(),
                BracketFactory.parenthesesOpen(),
                new NumberToken("3"),
                BracketFactory.parenthesesClose());
        // This method asserts nothing itself, so the test fails only through what testRoundTrip
        // throws.
        new ExpressionRoundTripTest().testRoundTrip(row);
    }
}
