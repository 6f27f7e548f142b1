/*
 * Converts the value of an expression to polar form. The string is evaluated without expansion,
 * and its real and imaginary parts give the radius as the square root of the sum of their squares
 * and the angle as a two-argument ArcTan named for the angle unit. Both are then evaluated into
 * display rows. For 3+4i, x is 3 and y is 4, so the radius is Sqrt(9+16) = 5.
 */
package casio.calc.engine;

import casio.config.EvaluateConfig;
import casio.f.a.lists.nodes.TrigTranslationUtil;
import casio.engine.matrix.PolarResult;
import casio.engine.matrix.Result;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;
import com.soltavik.common.debug.DebugLog;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

class PolarEvaluator {
    private static final String TAG = "PolarEvaluator";
    public UnsupportedOperationException error;
    protected FilterReader sink;
    protected Double value;
    protected StringBuffer createBuffer() {
        return null;
    }

    protected InterruptedIOException ioError;
    protected InvalidMarkException createMarkError() {
        return null;
    }

    protected MathContext createContext() {
        return null;
    }

    /**
     * Evaluate polar result
     */
    public Result evaluatePolarCoordinates(Row inputExpression,
                                           String inputString,
                                           EvaluateConfig mode) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        IExpr expr = evaluator.evaluateString(inputString);
        // Re and Im are built as unevaluated expressions here and get evaluated inside the radius
        // and angle steps.
        IExpr x = F.Re(expr);
        IExpr y = F.Im(expr);

        if (DebugLog.DEBUG) DebugLog.log(TAG, "x = " + x);
        if (DebugLog.DEBUG) DebugLog.log(TAG, "y = " + y);


        IExpr radius = evaluator.simplifyExpr(F.Sqrt(F.Plus(F.Sqr(x), F.Sqr(y))));
        if (DebugLog.DEBUG) DebugLog.log(TAG, "radius = " + radius);

        // TrigTranslationUtil picks the ArcTan name for the mode's angle unit, and the argument
        // text is x followed by y.
        IExpr angle = evaluator.evaluateString(TrigTranslationUtil.applyAngleUnitName("ArcTan",
                FormulaUtils.toPlainText(x) + "," + FormulaUtils.toPlainText(y), mode));
        if (DebugLog.DEBUG) DebugLog.log(TAG, "angle = " + angle);
        // A copy, so turning complex mode on does not change the caller's config.
        mode = mode.copy();
        mode.setComplexMode(true);
        // evaluateAst expands, simplifies and approximates each part again.
        Row radiusList = MathEvaluator.evaluateAst(radius, mode);
        Row angleList = MathEvaluator.evaluateAst(angle, mode);
        return new PolarResult(inputExpression, radiusList, angleList);
    }
}
