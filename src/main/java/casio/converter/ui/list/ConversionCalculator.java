/*
 * Evaluates a token expression to a number, converts that number between two units, and returns it
 * as a result row with one token. The expression is validated and turned into text. The shared
 * math engine then parses and evaluates it, the result is checked to be real, and the number
 * passes through the source unit's converter.
 */
package casio.converter.ui.list;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.f.a.parser.ErrorFactory;
import casio.f.a.parser.error.TokenizedException;
import casio.engine.matrix.ExpressionResult;
import casio.engine.matrix.Result;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.calc.formula.FormulaUtils;
import casio.calc.formula.FormulaValidator;
import casio.conversion.model.ConversionUnit;
import casio.matrix.array.Row;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class ConversionCalculator {

    public static Result calculateConversion(Row expression, EvaluateConfig config,
                                             ConversionUnit sourceUnit,
                                             ConversionUnit targetUnit) {
        // Validation runs before the unit check, so an invalid expression is reported even when
        // the units are missing.
        FormulaValidator.validate(expression);

        if (sourceUnit == null || targetUnit == null) {
            throw new TokenizedException("Source and target units must be selected before calculating");
        }
        String expressionString = FormulaUtils.toText(expression, config);

        org.matheclipse.core.eval.ExprEvaluator e = MathEvaluator.getInstance().getEngine();
        // Wrapping the parsed expression in F.N makes evaluation produce a numeric approximation
        // instead of an exact symbolic form.
        IExpr exp = F.N(e.parse(expressionString));
        IExpr value = e.eval(exp);
        // Non-real results are rejected here, before the BigDecimal step.
        if (!value.isReal()) {
            throw new ErrorFactory("Result is not a real number");
        }

        // The real part is turned into text and parsed as a BigDecimal. Text that BigDecimal
        // cannot parse throws NumberFormatException.
        BigDecimal decimalValue = new BigDecimal(FormulaUtils.toPlainText(value.re()));

        BigDecimal convertedValue = sourceUnit.getConverter().convert(decimalValue, targetUnit.getConverter());

        // The converted value becomes a single number token, so the result row holds exactly one
        // token.
        Row resultRows = new Row(new Token[]{new NumberToken(convertedValue)});
        return new ExpressionResult(resultRows);
    }

    private ObjectInputStream stream;

    public RandomAccessFile findRandomAccessFile() {
        return null;
    }

    protected String findString() {
        return null;
    }

    protected InvalidObjectException findInvalidObject() {
        return null;
    }
}
