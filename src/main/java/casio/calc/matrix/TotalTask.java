/*
 * Adds the sum of every entry of a matrix or vector as a result. execute first asks the engine
 * whether Total(Flatten(args)) simplifies to a number. If it does, execute wraps a copy of the
 * input token row in Total( Flatten( ... ) ), evaluates that row fully and stores the result under
 * the localized name.
 */
package casio.calc.matrix;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import java.io.FilterOutputStream;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class TotalTask implements CalculationTask {

    public FilterOutputStream output;

    public IllegalMonitorStateException fallbackError;

    public  StringBuffer buffer;
    private String label;

    public Exception createException(){

        return null;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.sum_of_each_matrix_element_g43be60c4);
    }

    @Override
    public void execute(Row variableContext, String functionName, EvaluateConfig varOptions, IExpr originalArgs,
                        ResultCollector resultCollector, Context context) {
        // A symbolic sum fails NumberQ and returns with no result; a matrix holding x, for
        // example, totals to an expression, not a number.
        if (!MathEvaluator.getInstance().simplifyExpr(F.NumberQ(F.Total(F.Flatten(originalArgs)))).isTrue()) {
            return;
        }

        // Total(Flatten( ... ))
        Row newArgs = variableContext.copy();
        // The inserts at indexes 0 to 3, in this order, put Total( Flatten( before the original
        // input, and the two closing parentheses appended at the end balance them.
        newArgs.add(0, FunctionFactory.createPlainFunction(F.Total.getSymbolName()));
        newArgs.add(1, BracketFactory.parenthesesOpen());
        newArgs.add(2, FunctionFactory.createPlainFunction(F.Flatten.getSymbolName()));
        newArgs.add(3, BracketFactory.parenthesesOpen());
        newArgs.add(BracketFactory.parenthesesClose());
        newArgs.add(BracketFactory.parenthesesClose());

        Result result = MathEvaluator.evaluateFully(newArgs, varOptions);
        resultCollector.addResult(getName(context), result);
    }

}
