/*
 * Evaluates one expression on the MathEvaluator's engine and reports the outcome through
 * single-element arrays owned by the caller. Before evaluating, it stores the expression in
 * ExpressionHolder.current. After run, at most one of the result, Exception or Error slots is
 * filled.
 */
package casio.calc.engine;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.ExpressionHolder;

import org.matheclipse.core.interfaces.IExpr;

class EvalTask implements Runnable {
    final MathEvaluator      outer;
    final IExpr                  expr;
    /**
     * Only index 0 of each slot array is written.
     */
    final IExpr[]                resultSlot;
    final Exception[]        exceptionSlot;
    final Error[]            errorSlot;

    EvalTask(MathEvaluator outer, IExpr expr,
             IExpr[] resultSlot,
             Exception[] exceptionSlot,
             Error[] errorSlot) {
        this.outer = outer;
        this.expr = expr;
        this.resultSlot = resultSlot;
        this.exceptionSlot = exceptionSlot;
        this.errorSlot = errorSlot;
    }

    @Override
    public void run() {
        try {
            ExpressionHolder.current = expr;
            resultSlot[0] = outer.engine.evaluate(expr);
        } catch (Exception ex) {
            exceptionSlot[0] = ex;
        } catch (Error err) {
            errorSlot[0] = err;
            DebugLog.log(err, expr);
        }
    }
}
