/*
 * Lists the divisors of a small non-negative integer input. execute converts the argument to an
 * int and skips values outside 0 to 9999. Otherwise it evaluates the input wrapped in the engine's
 * Divisors function through ExpressionHelper and adds the result under the localized title.
 */
package casio.calc.number;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ExpressionHelper;
import casio.calc.result.ResultCollector;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import java.io.InterruptedIOException;
import java.io.SequenceInputStream;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

class DivisorsTask implements CalculationTask {

    protected SequenceInputStream sequence;

    public IndexOutOfBoundsException indexError;

    protected InterruptedIOException createInterruptedError(){

        return null;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.divisors_g75e3efcf);
    }

    @Override
    public void execute(Row variableContext, String functionName, EvaluateConfig varOptions, IExpr originalArgs,
                        ResultCollector resultCollector, Context context) {
        // The default of -1 lies below the accepted range, so an argument that yields no int value
        // is rejected by the check that follows.
        int num = originalArgs.toIntDefault(-1);
        // Both bounds are inclusive: 0 and 9999 pass, while 10000 and -1 are dropped.
        if (num < 0 || num > 9999) {
            // out of range
            return;
        }

        Result result = ExpressionHelper.evaluate(variableContext, functionName, varOptions,
                FunctionFactory.createPlainFunction(F.Divisors.getSymbolName()));
        resultCollector.addResult(getName(context), result);
    }

    public Exception createException(){

        return null;
    }

}
