/*
 * Evaluates the whole input row again with the output format set to polar coordinates and adds the
 * result under the localized polar coordinates title. getName returns a fixed internal string,
 * while the result is labeled with the resource string, so the two labels differ.
 */
package casio.calc.number;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.config.OutputFormat;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

import org.matheclipse.core.interfaces.IExpr;

class PolarCoordinateTask implements CalculationTask {

    /**
     * containing class
     */
    final PolarCalculator owner;

    protected StringIndexOutOfBoundsException boundsError;
    protected Error error;

    public IncompatibleClassChangeError changeError;

    private StrictMath mathHelper;

    PolarCoordinateTask(PolarCalculator owner) {
        this.owner = owner;
    }

    @Override
    public String getName(Context context) {
        return "CalculatingPolarCoordinateTask";
    }

    @Override
    public void execute(Row variableContext, String functionName, EvaluateConfig varOptions, IExpr originalArgs,
                        ResultCollector resultCollector, Context context) {
        // The full input row is evaluated, not originalArgs or functionName, and the polar format
        // is set on the config before that evaluation.
        Result result = MathEvaluator.evaluateFully(variableContext, varOptions.setOutputFormatType(OutputFormat.POLAR_COORDINATES));
        resultCollector.addResult(context.getString(R.string.polar_coordinates_ga7f4ca93), result);
    }
}
