/*
 * Builds a table of x, f(x) and optionally g(x) values from a TableInput. It validates the
 * formulas and turns start, stop and step into text. Ranges over 200 steps are rejected, then the
 * Symja evaluator produces the list of x values. Each function is evaluated with the shared x
 * variable bound to each value in turn. The variable's prior value is saved before the loop and
 * restored after it.
 */
package casio.table;

import casio.ui.table.model.TableInput;
import casio.ui.table.model.TableResult;
import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.f.a.parser.MemoryException;
import casio.engine.matrix.Result;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.ExprVariable;
import casio.calc.formula.FormulaUtils;
import casio.calc.formula.FormulaValidator;
import casio.matrix.array.Row;

import com.soltavik.functional.ObjectPredicate;

import java.util.ArrayList;

public class TableData {
    public static TableResult create(TableInput tableInput, EvaluateConfig config) {
        FormulaValidator.validate(tableInput.getExpression());
        // The second expression is g(x), so it is only validated when g(x) is enabled.
        if (config.isUseGxFunction())
            FormulaValidator.validate(tableInput.getSecondExpression());
        FormulaValidator.validate(tableInput.getThirdExpression());
        FormulaValidator.validate(tableInput.getFourthExpression());
        FormulaValidator.validate(tableInput.getFifthExpression());

        String start = FormulaUtils.toText(tableInput.getThirdExpression(), config);
        String stop = FormulaUtils.toText(tableInput.getFourthExpression(), config);
        String step = FormulaUtils.toText(tableInput.getFifthExpression(), config);
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // the table may have at most 200 steps
        String error = "((" + stop + ")-(" + start + "))/(" + step + ")<=200";
        if (!evaluator.evaluateString(error).isTrue()) throw new MemoryException();

        // Symja's Table yields the x values from start to stop in increments of step.
        String query = "Table(x,{x,(" + start + "),(" + stop + "),(" + step + ")})";
        org.matheclipse.core.interfaces.IAST tableResult = (org.matheclipse.core.interfaces.IAST) evaluator.evaluateString(query);

        ArrayList<Result> fxList = new ArrayList<>();
        ArrayList<Result> gxList = new ArrayList<>();
        ArrayList<Result> xList = new ArrayList<>();

        // Setting this shared variable is how the f and g expressions see each x. Its current
        // value is copied first so it can be put back after the loop.
        ExprVariable mVar = ArgumentFactory.create();
        Row lastX = mVar.evaluate().copy();

        // Accepts every variable, so the conversion filters none out.
        ObjectPredicate<ExprVariable> pride = new ObjectPredicate<ExprVariable>() {
            @Override
            public boolean test(ExprVariable o) {
                return true;
            }
        };
        // Starts at 1 because element 0 of an IAST is its head, not a list item.
        for (int i = 1; (i < tableResult.size()) && i < tableResult.size(); i++) {
            Row xValue = FormulaUtils.fromMarkup(tableResult.get(i));
            mVar.setValue(xValue);
            Result fxValue = MathEvaluator.evaluateFully(ElementConverter.convert(tableInput.getExpression(), pride), config);
            fxList.add(fxValue);
            if (config.isUseGxFunction()) {
                Result gxValue = MathEvaluator.evaluateFully(ElementConverter.convert(tableInput.getSecondExpression(), pride), config);
                gxList.add(gxValue);
            }
            // x itself is also evaluated fully, so all three columns come out as Result objects.
            Result xValueResult = MathEvaluator.evaluateFully(xValue, config);
            xList.add(xValueResult);
        }
        mVar.setValue(lastX);
        // g values are null rather than empty when g(x) is off; the display uses this null to
        // choose two columns instead of three.
        return new TableResult(xList, fxList, !config.isUseGxFunction() ? null : gxList);
    }

    public Double getResult() {
        return null;
    }

    protected StringBuffer getText() {
        return null;
    }

    protected ArithmeticException getArithmeticError() {
        return null;
    }
}
