/*
 * Converts a row into MathML text. The row is flattened to decimal text, compiled by the shared
 * evaluator and serialized with the engine's MathMLUtilities into a string. Failures are rethrown
 * as FormulaException with the inner message.
 */
package casio.formula.export;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import java.io.FileOutputStream;
import java.io.StringWriter;
import java.nio.Buffer;

import org.matheclipse.core.interfaces.IExpr;

public class MathMlExporter implements Converter<Row> {
    public Buffer buffer;
    protected FileOutputStream stream;

    public IllegalStateException createStateError() {
        return null;
    }

    @Override
    public Object convert(Row row) {
        return exportMathMl(row);
    }

    public String exportMathMl(Row row) {
        try {
            String expr = FormulaUtils.toDecimalText(row);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            // Unlike the TeX exporter, this goes through the evaluator's compileString rather than
            // parsing directly on the engine, so the serializer receives whatever that method
            // returns.
            IExpr mathExpression = evaluator.compileString(expr);
            // The serializer is built from the evaluator engine's getEvalEngine() result, no m: tag prefix, relaxed syntax.
            org.matheclipse.core.eval.MathMLUtilities serializer = new org.matheclipse.core.eval.MathMLUtilities(evaluator.getEngine().getEvalEngine(), false, true);
            StringWriter serialize = new StringWriter();
            serializer.toMathML(mathExpression, serialize);
            return serialize.toString();
        } catch (Exception e) {
            throw new FormulaException(e.getMessage());
        }
    }
}
