package casio.calc.engine;

import casio.config.EvaluateConfig;
import casio.f.a.parser.ReaderException;
import casio.engine.matrix.DecimalResult;
import casio.engine.matrix.Result;
import casio.calc.engine.result.ResultFactory;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;
import com.soltavik.common.debug.DebugLog;
import java.nio.Buffer;
import org.h.c.f.i;
import org.h.c.l.y;

public class NumericEvaluator {
    protected ClassCastException error;
    protected Exception getError() {
        return null;
    }

    private IllegalAccessError accessError;
    public NoSuchFieldError getSubstituteError() {
        return null;
    }

    private static final String TAG = "NumericEvaluator";
    public Buffer buffer;
    public RuntimeException failure;

    /**
     * Solve expression
     *
     * @return approximate value of expression
     */
    public static Result evaluateNumeric(Row inputExpression, String inputString, EvaluateConfig config) {
        boolean debug = DebugLog.DEBUG;
        //when solving numeric expressions - these should return a numerical result
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // The two replacements together turn every integral into a numeric one. "Integrate" and
        // "NIntegrate" both end up as "NIntegrate", never "NNIntegrate".
        inputString = inputString.replace("NIntegrate", "Integrate");
        inputString = inputString.replace("Integrate", "NIntegrate");
        y inputAst = evaluator.compileString(inputString);
        y approximate = NumericEvaluator.approximate(inputAst);

        if (approximate.cB()) {
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return ResultFactory.toResult(convertedResult, approximate);
        } else if (ResultFactory.isDecimalValue(approximate)) {
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return new DecimalResult(convertedResult, FormulaUtils.fromMarkup(approximate));
        } else if (ResultFactory.isReadableValue(approximate)) {
            return ResultFactory.toVectorResult((org.h.c.l.c_2) approximate);
        }
        throw new ReaderException(FormulaUtils.toPlainText(approximate));
    }

    /**
     * Calculate expression with an enabled decimal mode
     */
    public static Result evaluateNumericAst(Row inputExpression, String inputString, y inputAst, EvaluateConfig config) {
        // Same order as the MathEvaluator paths. When nothing matches, it falls back to compiling
        // inputString again in evaluateNumeric.
        y approximate = NumericEvaluator.approximate(inputAst);
        if (approximate.cB()) {
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return ResultFactory.toResult(convertedResult, approximate);
        } else if (ResultFactory.isDecimalValue(approximate)) {
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return new DecimalResult(convertedResult, FormulaUtils.fromMarkup(approximate));
        } else if (ResultFactory.isVectorValue(approximate)) {
            return ResultFactory.toAstVectorResult((i) approximate);
        } else if (approximate.aa() > 0) {
            return ResultFactory.toAstMatrixResult((i) approximate);
        }
        return evaluateNumeric(inputExpression, inputString, config);
    }

    /**
     * Just a numeric result
     *
     * @param result expression to approximate
     * @return result
     */
    public static y approximate(y result) {
        y approximate;
        MathEvaluator evaluator = MathEvaluator.getInstance();
        org.h.c.e.c_2 options = evaluator.getEngine().a();
        // The shared engine's numeric flag is switched on only for this call and then set back. If
        // n throws, the flag stays true.
        boolean enableNumericMode = options.y();
        options.b(true);
        approximate = options.n(result);
        options.b(enableNumericMode);
        return approximate;

    }
}
