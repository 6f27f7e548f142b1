/*
 * Evaluates rows of calculator tokens as integer bit expressions in a chosen radix and bit width.
 * evaluate turns the row into decimal text and hands it to a new BitExpression engine. The shared
 * bitwise operators and functions are registered on that engine first, and the result is wrapped
 * in a NumberToken for the output radix. The shorter evaluate methods fix the radixes or the
 * 32-bit width. formatResult converts a row's numbers to another radix without evaluating it.
 */
package casio.evaluator;

import casio.calc.formula.ExpressionUtils;
import casio.f.a.parser.error.TokenException;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import com.numeric.expression.BitExpression;
import com.numeric.expression.BitFunction;
import com.numeric.expression.BitOperator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

public class ExpressionEvaluator {
    /**
     * Filled once by the static block and shared by every instance; each evaluation registers
     * these same objects on its new engine.
     */
    private static final ArrayList<BitOperator> operators = new ArrayList<>();
    private static final ArrayList<BitFunction> namedFunctions = new ArrayList<>();

    static {
        // Each complemented operator gets the same number as its base (NAND with AND at 35, XNOR
        // with XOR at 33, NOR with OR at 30); the three shifts share 90, and NOT alone takes 100
        // and false.
        operators.add(new ShiftLeftOperator("<<", 90, true));
        operators.add(new ShiftRightOperator(">>", 90, true));
        operators.add(new UnsignedShiftRightOperator(">>>", 90, true));

        operators.add(new AndOperator("∧", 35, true));
        operators.add(new NandOperator("~&", 35, true));
        operators.add(new XorOperator("⊕", 33, true));
        operators.add(new XnorOperator("~⊕", 33, true));
        operators.add(new OrOperator("∨", 30, true));
        operators.add(new NorOperator("~∨", 30, true));
        operators.add(new NotOperator("~", 100, false));


        namedFunctions.add(new RotateLeftFunction("RotateLeft", 2, false));
        namedFunctions.add(new RotateRightFunction("RotateRight", 2, false));
        namedFunctions.add(new BitCountFunction("BitCount", 1, false));
        namedFunctions.add(new BitLengthFunction("BitLength", 1, false));
        namedFunctions.add(new NegateFunction("Neg", 1, false));
    }


    /**
     * evaluate builds a new engine for each call, so this registration runs each time before eval.
     */
    private void registerOperators(BitExpression engine) {
        for (BitOperator operator : operators) {
            engine.addOperator(operator);
        }
        for (BitFunction function : namedFunctions) {
            engine.addFunction(function);
        }
    }

    public Row formatResult(Row blockRow, Radix lastRadix, Radix resultRadix) {
        // Only NumberTokens get the result radix set; other tokens pass through unchanged.
        Row newBlockRow = ExpressionUtils.convertRadix(blockRow, lastRadix);
        for (Token token : newBlockRow) {
            if (token instanceof NumberToken) {
                NumberToken numberToken = ((NumberToken) token);
                numberToken.setRadix(resultRadix.getRadix());
            }
        }
        return newBlockRow;
    }


    public NumberToken evaluateDecimal(Row blockRow) {
        return evaluateBits32(blockRow, Radix.DECIMAL, Radix.DECIMAL);
    }


    public NumberToken evaluateWithFormat(Row blockRow, Radix radix) {
        return evaluateBits32(blockRow, radix, Radix.DECIMAL);
    }


    public NumberToken evaluate(Row blockRow, Radix radix, Radix resultRadix, BitWidth bitSize) {
        if (blockRow.isEmpty()) {
            // An empty row fails here, before the try block, so this exception is not printed.
            throw new TokenException();
        }
        // The row is first converted from its input radix and then written as decimal text, so the
        // engine receives decimal numbers.
        String text = FormulaUtils.toText(ExpressionUtils.convertRadix(blockRow, radix), Radix.DECIMAL);
        try {
            BitExpression evaluator = new BitExpression(text, bitSize);
            registerOperators(evaluator);
            // toPlainString avoids exponent notation, so the string parses directly into
            // BigDecimal or BigInteger below.
            String plainString = evaluator.eval().toPlainString();
            switch (resultRadix) {
                case DECIMAL:
                    // bitSize.bits is read here and bitSize is passed to the engine, so a null
                    // width throws NullPointerException.
                    return new NumberToken(new BigDecimal(plainString), resultRadix.getRadix(), bitSize.bits);
                default: {
                    // non-decimal radixes keep only the integer part
                    int i = plainString.indexOf(".");
                    String newValue = plainString;
                    // Cuts at the point rather than rounding: "12.75" becomes 12 and "-3.5"
                    // becomes -3.
                    if (i >= 0) {
                        newValue = plainString.substring(0, i);
                    }
                    return new NumberToken(new BigInteger(newValue), resultRadix.getRadix(), bitSize.bits);
                }
            }
        } catch (Exception e) {
            // Prints the stack trace, then rethrows the same exception unchanged.
            e.printStackTrace();
            throw e;
        }
    }


    public NumberToken evaluateBits32(Row row, Radix radix, Radix resultRadix) {
        // Both evaluateDecimal and evaluateWithFormat end here with the width fixed at 32 bits.
        return evaluate(row, radix, resultRadix, BitWidth.BIT_32);
    }
}
