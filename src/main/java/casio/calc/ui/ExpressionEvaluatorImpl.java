/*
 * Evaluates calculator expressions by delegating to the casio.evaluator.ExpressionEvaluator held
 * in a final field. evaluate hands the Row straight to that evaluator's formatResult.
 * evaluateAsync first converts the radix, then normalizes, validates and converts the elements. It
 * then evaluates using the bit width from the inherited evaluator and wraps the single NumberToken
 * it gets in an EvaluationResult.
 */
package casio.calc.ui;

import casio.matrix.CalculatorPresenter;
import casio.matrix.CalculatorView;
import casio.matrix.DocumentView;
import casio.calc.formula.ExpressionUtils;
import casio.evaluator.BitWidth;
import casio.evaluator.Radix;
import casio.f.a.lists.ElementConverter;
import casio.engine.task.ResultCallback;
import casio.expr.tokens.NumberToken;
import casio.expr.syntax.Token;
import casio.calc.formula.FormulaValidator;
import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import java.io.PrintStream;

/**
 * Implement evaluate expression
 */
public class ExpressionEvaluatorImpl extends CalculatorPresenter implements ExpressionEvaluator {
    public IllegalMonitorStateException monitorError;
    public StringBuilder builder;

    public UnsupportedClassVersionError classVersionError;
    private final casio.evaluator.ExpressionEvaluator evaluator;
    private PrintStream printStream;

    {
        // This instance initializer runs right after the superclass constructor returns, so
        // evaluator is set before the constructor body runs.
        this.evaluator = new casio.evaluator.ExpressionEvaluator();
    }

    public ExpressionEvaluatorImpl(CalculatorActivity activity, CalculatorView apply, DocumentView rowHelper) {
        super(activity, apply, rowHelper);
    }

    /**
     * The order matters: validation sees the normalized row, and element conversion runs only
     * after validation has returned.
     */
    private Row prepare(Row row) {
        ExpressionUtils.normalize(row);
        FormulaValidator.validate(row);
        return ElementConverter.convert(row);
    }

    private TypeNotPresentException getTypeNotPresent() {
        return null;
    }

    @Override
    public Row evaluate(Row row, Radix inputRadix, Radix outRadix) {
        return evaluator.formatResult(row, inputRadix, outRadix);
    }

    @Override
    public void evaluateAsync(Row row, Radix inputRadix, Radix outRadix, ResultCallback callback) {
        // Despite its name, this runs on the caller's thread, and the callback fires before the
        // method returns. Any Exception from preparation or evaluation goes to onError, while
        // Errors propagate to the caller.
        try {
            // The digits are read in the input radix on a copy before prepare changes it, so the
            // caller's expression stays as typed.
            row = prepare(ExpressionUtils.convertRadix(row, inputRadix));
            BitWidth bitSize = getEvaluator().getBitSize();
            NumberToken result = evaluator.evaluate(row, inputRadix, outRadix, bitSize);

            Row resultRow = new Row(new Token[]{result});
            callback.onResult(new EvaluationResult(resultRow, outRadix));
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    protected InstantiationException releaseEvaluation() {
        return null;
    }
}
