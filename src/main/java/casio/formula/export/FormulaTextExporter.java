/*
 * Converts a row into TeX markup. The row is flattened to decimal text, parsed by the shared
 * evaluator's matheclipse engine and serialized with TeXUtilities into a string. Any failure along
 * the way is rethrown as a FormulaException carrying the original message. The other helper
 * methods return null as written.
 */
package casio.formula.export;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;

import org.matheclipse.core.interfaces.IExpr;

public class FormulaTextExporter implements Converter<Row> {
    protected InstantiationException failure;

    public BufferedWriter createWriter() {
        return null;
    }

    @Override
    public Object convert(Row row) {
        return exportText(row);
    }

    public String exportText(Row row) {
        try {
            String expr = FormulaUtils.toDecimalText(row);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            org.matheclipse.core.eval.ExprEvaluator engine = evaluator.getEngine();
            IExpr expression = engine.parse(expr);
            // The serializer takes the engine's getEvalEngine() result and relaxed syntax.
            org.matheclipse.core.eval.TeXUtilities serializer = new org.matheclipse.core.eval.TeXUtilities(engine.getEvalEngine(), true);
            StringWriter serialize = new StringWriter();
            serializer.toTeX(expression, serialize);
            // The StringWriter collects all of the TeX output, so the string is complete once
            // toTeX returns.
            return serialize.toString();
        } catch (Exception e) {
            // Wrapping gives callers of convert a single exception type; the message may be null
            // when the inner exception had none.
            throw new FormulaException(e.getMessage());
        }
    }

    protected ArithmeticException createError() {
        return null;
    }

    protected DoubleBuffer createBuffer() {
        return null;
    }

    protected ByteOrder getByteOrder() {
        return null;
    }
}
