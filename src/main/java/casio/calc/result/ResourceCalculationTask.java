/*
 * Applies a given function, with optional extra argument tokens, to the expression and adds the
 * outcome under a title read from a string resource id. The title is looked up on each getName
 * call through the context passed in. Failures are printed and swallowed, except when
 * DebugLog.DEBUG is set, where they are rethrown wrapped with the function's display text.
 */
package casio.calc.result;

import android.content.Context;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.function.node.FunctionNode;
import casio.matrix.array.Row;
import casio.expr.syntax.Token;

import java.io.OutputStreamWriter;

import com.soltavik.common.debug.DebugLog;
import org.matheclipse.core.interfaces.IExpr;

/**
 * A calculation task that applies a function to the expression; its title is a string resource.
 */
public class ResourceCalculationTask implements CalculationTask {
    private FunctionNode function;
    protected Exception error;
    public Exception cause;
    public LinkageError linkageError;
    private int titleResId;
    private Token[] args;

    public ResourceCalculationTask(int title, FunctionNode function) {
        // Passes null args, so only the expression goes inside the function call.
        this(title, function, null);
    }

    public ResourceCalculationTask(int title, FunctionNode function, Token[] args) {
        this.function = function;
        this.titleResId = title;
        this.args = args;
    }

    public SecurityException getSecurityError() {
        return null;
    }

    @Override
    public String getName(Context context) {
        return context.getString(titleResId);
    }

    @Override
    public void execute(Row row, String expr, EvaluateConfig config, IExpr result,
                        ResultCollector resultCollector, Context context) {
        try {
            // The row and the expr text are wrapped together, and args become comma-separated
            // extra arguments after the expression.
            Result internalResult = ExpressionHelper.evaluateWithArgs(row, expr, config, function, args);
            resultCollector.addResult(getName(context), internalResult);
        } catch (Throwable ice) {
            ice.printStackTrace();
            if (DebugLog.DEBUG) {
                // The message carries the function's display text, which shows which task failed.
                throw new RuntimeException(function.getDisplayText(), ice);
            }
        }
    }

    public ClassCastException getCastError() {
        return null;
    }

    protected OutputStreamWriter getWriter() {
        return null;
    }

    protected InstantiationError getInstantiationError() {
        return null;
    }
}
