/*
 * Feeds token rows, built the way key presses build them, into MathEvaluator.evaluateFully and
 * checks the kind and text of the Result. The cases cover operator precedence, exact fractions
 * against decimal mode, degree trigonometry, a rectangular-output suffix under a polar setting,
 * and the error for a malformed row. Each test builds its config from createDefault. One test
 * passes the same config to two evaluations to see that the first leaves it real. The last two
 * tests call the shared evaluator instance directly with Symja expressions to check its ArcTan and
 * Diagonalization rules.
 */
package casio.calc.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.config.OutputFormat;
import casio.engine.matrix.ComplexResult;
import casio.engine.matrix.FractionResult;
import casio.engine.matrix.Result;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.Token;
import casio.expr.syntax.Tokens;
import casio.expr.tokens.NumberToken;
import casio.expr.tokens.variable.ConstantFactory;
import casio.f.a.parser.ParserException;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;
import org.junit.Test;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * The compute mode's path: a row as the keyboard builds it, evaluated with evaluateFully as
 * CalculatorPresenter calls it.
 */
public class MathEvaluatorTest {

    /**
     * Wraps the tokens, in the order given, as the single row an evaluation reads; 1 + 2 × 3 is
     * five tokens.
     */
    private static Row row(Token... tokens) {
        return new Row(tokens);
    }

    /**
     * Boxes the int so NumberToken gets an Integer value; every operand here is a whole number,
     * and fractions arise only from divide tokens.
     */
    private static NumberToken n(int value) {
        return new NumberToken(Integer.valueOf(value));
    }

    @Test
    public void multiplicationBeforeAddition() {
        Row input = row(n(1), OperatorFactory2.plusOperator(), n(2), OperatorFactory2.multiplyOperator(), n(3));
        Result result = MathEvaluator.evaluateFully(input, EvaluateConfig.createDefault());
        // 2 × 3 = 6 is taken first and then 1 + 6 = 7, so the single default item is 7; reading
        // left to right would give 9.
        assertEquals("[7]", result.getDefaultItems().toString());
    }

    @Test
    public void fractionSumIsExactAndHasItsDecimal() {
        Row input = row(n(1), OperatorFactory2.divideOperator(), n(3), OperatorFactory2.plusOperator(),
                n(1), OperatorFactory2.divideOperator(), n(6));
        Result exact = MathEvaluator.evaluateFully(input, EvaluateConfig.createDefault());
        assertTrue(exact instanceof FractionResult);
        String text = exact.getDefaultItems().toString();
        // 1/3 + 1/6 = 2/6 + 1/6 = 3/6 = 1/2, so the exact text holds the digits 1 and 2 and no
        // decimal point; the check does not fix their order.
        assertTrue(text, text.contains("1") && text.contains("2") && !text.contains("."));

        // The same row with CalculateType.DECIMAL takes the approximate path, so 1/2 comes out as
        // 0.5.
        EvaluateConfig decimal = EvaluateConfig.createDefault().setCalculateType(CalculateType.DECIMAL);
        Result approximate = MathEvaluator.evaluateFully(input, decimal);
        assertTrue(approximate.getDefaultItems().toString(), approximate.getDefaultItems().toString().contains("0.5"));

        // the S<->D key converts the exact result with the (symbolic) config it has
        Result converted = exact.toDecimal(EvaluateConfig.createDefault());
        // Only the text is checked, so 0.5 anywhere in the items passes.
        assertTrue(converted.getDefaultItems().toString(), converted.getDefaultItems().toString().contains("0.5"));
    }

    @Test
    public void sineOfThirtyDegreesIsOneHalf() {
        Row input = row(FunctionFactory.createSin(), BracketFactory.parenthesesOpen(), n(30), BracketFactory.parenthesesClose());
        // In degree mode 30 is read as 30°, whose sine is exactly 1/2, so the FractionResult check
        // also shows that the angle unit was applied.
        EvaluateConfig degrees = EvaluateConfig.createDefault().setAngleUnit(AngleUnit.DEGREE);
        Result result = MathEvaluator.evaluateFully(input, degrees);
        assertTrue(result instanceof FractionResult);
        String text = result.getDefaultItems().toString();
        assertTrue(text, text.contains("1") && text.contains("2") && !text.contains("."));
    }

    @Test
    public void rectSuffixOverridesPolarComplexSetting() {
        // 1+i ►Rect, the suffix as the TI-84 MATH menu's ►Rect item adds it
        Row input = row(n(1), OperatorFactory2.plusOperator(), ConstantFactory.createImaginary(),
                Tokens.createComplexRect("\u25baRect"));
        // In complex mode with polar output, 1+i would otherwise print as a modulus and an angle;
        // the ►Rect token at the row's end must win, giving the items 1, +, 1, i.
        EvaluateConfig polar = EvaluateConfig.createDefault().setComplexMode(true)
                .setComplexOutputType(OutputFormat.POLAR_COORDINATES);
        Result result = MathEvaluator.evaluateFully(input, polar);
        assertTrue(result instanceof ComplexResult);
        assertEquals("[1, +, 1, i]", result.getDefaultItems().toString());
    }

    /** Rec( leaves the caller's config real, so a later cube root of -8 stays -2. */
    @Test
    public void polarToRectLeavesTheConfigReal() {
        // Both evaluations share this one config object, so any complex setting the Rec( call left
        // in it would reach the cube root.
        EvaluateConfig config = EvaluateConfig.createDefault();
        MathEvaluator.evaluateFully(row(FunctionFactory.createRec(), BracketFactory.parenthesesOpen(), n(2),
                Tokens.newSeparatorBuilder(), n(0), BracketFactory.parenthesesClose()), config);
        Row cubeRoot = row(FunctionFactory.createISurd(), BracketFactory.parenthesesOpen(), n(3),
                Tokens.newSeparatorBuilder(), OperatorFactory2.negativeOperator(), n(8), BracketFactory.parenthesesClose());
        // In the real setting the cube root of −8 is −2, shown as a minus token followed by 2.
        assertEquals("[-, 2]", MathEvaluator.evaluateFully(cubeRoot, config).getDefaultItems().toString());
    }

    @Test
    public void loneOperatorGivesTheEnginesError() {
        // A multiply token with no operands must fail with ParserException; the cause checks
        // require that the failure not come from a NullPointerException or a ClassCastException
        // underneath.
        try {
            MathEvaluator.evaluateFully(row(OperatorFactory2.multiplyOperator()), EvaluateConfig.createDefault());
            fail("a lone operator must not evaluate");
        } catch (ParserException e) {
            assertFalse(e.getCause() instanceof NullPointerException);
            assertFalse(e.getCause() instanceof ClassCastException);
        }
    }

    @Test
    public void twoArgumentArcTanRule() {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // ArcTan(x, y) with x = −1 and y = 1 is a point in the second quadrant, at angle π − π/4 =
        // 3π/4, which is compared structurally as Times(3/4, Pi).
        IExpr quadrantTwo = evaluator.evaluateExpr(F.ArcTan(F.CN1, F.C1));
        assertEquals(F.Times(F.QQ(3, 4), F.Pi), quadrantTwo);
        // At the origin no angle exists, so the rule must give Indeterminate.
        assertEquals(F.Indeterminate, evaluator.evaluateExpr(F.ArcTan(F.C0, F.C0)));
    }

    @Test
    public void diagonalizationRuleFactorsTheMatrix() {
        // the matrix calculator's Diagonalization task: {s, j, j^-1} with j.s.j^-1 = m
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // Rebuilds the product from parts 2, 1 and 3 of the result and subtracts the input matrix.
        // It then takes the norm of the flattened difference, and Chop drops tiny numeric
        // leftovers, so a correct factorisation gives zero.
        IExpr error = evaluator.evaluateString("Block({d=Diagonalization({{2,1},{1,2}})},"
                + "Chop(Norm(Flatten(d[[2]].d[[1]].d[[3]]-{{2,1},{1,2}}))))");
        assertTrue("d[[2]].d[[1]].d[[3]] is off the matrix by " + error, error.isZero());
    }
}
