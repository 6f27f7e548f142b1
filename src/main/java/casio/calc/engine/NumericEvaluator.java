/*
 * Turns symja expressions into numeric values and wraps them as display Results, always through
 * the MathEvaluator singleton's engine. approximate evaluates an expression with the engine's
 * numeric flag switched on. evaluateNumericAst tries the given AST first and falls back to
 * evaluateNumeric, which reparses the input string with integrals made numeric.
 * MathEvaluator.calculateSimple2 calls both paths, and convertResult chooses the row shown beside
 * each value.
 */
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
import org.matheclipse.core.expression.AbstractAST;
import org.matheclipse.core.interfaces.IExpr;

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
        // The order keeps exactly one N: "NIntegrate(f,x)" becomes "Integrate(f,x)" and then
        // "NIntegrate(f,x)", and "Integrate(f,x)" becomes "NIntegrate(f,x)". With the two lines
        // swapped, a plain Integrate would end as Integrate again.
        inputString = inputString.replace("NIntegrate", "Integrate");
        inputString = inputString.replace("Integrate", "NIntegrate");
        IExpr inputAst = evaluator.compileString(inputString);
        // The string was only parsed above; this call does the numeric evaluation.
        IExpr approximate = NumericEvaluator.approximate(inputAst);

        if (approximate.isInexactNumber()) {
            // Both numeric branches pair the value with the row chosen by convertResult.
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return ResultFactory.toResult(convertedResult, approximate);
        } else if (ResultFactory.isDecimalValue(approximate)) {
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return new DecimalResult(convertedResult, FormulaUtils.fromMarkup(approximate));
        } else if (ResultFactory.isReadableValue(approximate)) {
            // Any value that isReadableValue accepts is treated as an IAST vector; other shapes
            // throw ReaderException with the value's plain text.
            return ResultFactory.toVectorResult((org.matheclipse.core.interfaces.IAST) approximate);
        }
        throw new ReaderException(FormulaUtils.toPlainText(approximate));
    }

    /**
     * Calculate expression with an enabled decimal mode
     */
    public static Result evaluateNumericAst(Row inputExpression, String inputString, IExpr inputAst, EvaluateConfig config) {
        // Matched in order as number, decimal value, vector and matrix, with vectors and matrices
        // passed on as AbstractAST.
        IExpr approximate = NumericEvaluator.approximate(inputAst);
        if (approximate.isInexactNumber()) {
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return ResultFactory.toResult(convertedResult, approximate);
        } else if (ResultFactory.isDecimalValue(approximate)) {
            Row convertedResult = MathEvaluator.convertResult(inputExpression, inputAst, approximate, config);
            return new DecimalResult(convertedResult, FormulaUtils.fromMarkup(approximate));
        } else if (ResultFactory.isVectorValue(approximate)) {
            return ResultFactory.toAstVectorResult((AbstractAST) approximate);
        } else if (approximate.isMatrix() != null) {
            return ResultFactory.toAstMatrixResult((AbstractAST) approximate);
        }
        // Falls back to reparsing inputString, so the AST given here is not used on that path.
        return evaluateNumeric(inputExpression, inputString, config);
    }

    /**
     * Just a numeric result
     *
     * @param result expression to approximate
     * @return result
     */
    public static IExpr approximate(IExpr result) {
        // Uses the singleton's EvalEngine directly on the calling thread, without simplifyExpr's
        // rule probe or worker thread.
        IExpr approximate;
        MathEvaluator evaluator = MathEvaluator.getInstance();
        org.matheclipse.core.eval.EvalEngine options = evaluator.getEngine().getEvalEngine();
        // The shared engine's numeric flag is switched on only for this call and then set back, even
        // if evaluate throws.
        boolean enableNumericMode = options.isNumericMode();
        options.setNumericMode(true);
        try {
            approximate = options.evaluate(result);
        } finally {
            options.setNumericMode(enableNumericMode);
        }
        return approximate;

    }
}
