/*
 * Shows a value between 0 and 1 as a percentage. execute evaluates the argument to a double with
 * the engine, rejects values outside that range and multiplies by 100. It then adds a change
 * request whose source row holds the numeric percentage and whose display row holds the value
 * formatted to two places followed by the percent operator. Any failure is printed and swallowed,
 * so it adds no result.
 */
package casio.calc.number;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.f.a.format.NumberFormatter;
import casio.engine.matrix.ChangeRequest;
import casio.expr.tokens.NumberToken;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.StringToken;
import casio.matrix.array.Row;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;

import org.matheclipse.core.interfaces.IExpr;

class PercentTask implements CalculationTask {

    /**
     * containing class
     */
    final FractionCalculator owner;

    public BigDecimal value;
    protected Short shortCode;

    public ClassCastException castError;

    protected ArrayStoreException storeError;

    private UnknownError createUnknownError(){

        return null;
    }

    private IntBuffer createBuffer(){

        return null;
    }

    PercentTask(FractionCalculator owner) {
        this.owner = owner;
    }

    @Override
    public String getName(Context context) {

        return context.getString(R.string.percent_g4a268f81);
    }

    public RoundingMode createRoundingMode(){

        return null;
    }

    @Override
    public void execute(Row variableContext, String functionName, EvaluateConfig varOptions, IExpr originalArgs,
                        ResultCollector resultCollector, Context context) {
        try {
            double v = MathEvaluator.getInstance().getEngine().evalf(originalArgs);
            // only values from 0 to 1 are shown as a percentage
            if (!(v <= 1 && v >= 0)) {
                return;
            }
            // For example, 3/8 evaluates to 0.375, which becomes 37.5 before formatting.
            double percentage = v * 100;
            String fmtValue = NumberFormatter.formatFixed(Double.valueOf(percentage), 2);
            // The first row carries the number itself, and the second carries the formatted text
            // plus the percent sign as the shown form.
            ChangeRequest result = new ChangeRequest(
                    Row.of(new NumberToken(Double.valueOf(percentage))),
                    new Row(new StringToken(fmtValue), OperatorFactory2.percentOperator()));
            resultCollector.addResult(getName(context), result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected InputStreamReader createReader(){

        return null;
    }
}
