package casio.formula.export;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;

import org.h.c.l.y;

/**
 * Exports a row as text by parsing its decimal form with the shared engine and serializing the
 * result again.
 */
public class FormulaTextExporter implements Converter<Row> {
    protected InstantiationException failure;

    public BufferedWriter createWriter() {
        return null;
    }

    @Override
    public Object convert(Row row) {
        return exportText(row);
    }

    /**
     * Any failure is rethrown as a FormulaException; a null row reaches FormulaUtils here, with no
     * explicit check.
     */
    public String exportText(Row row) {
        try {
            String expr = FormulaUtils.toDecimalText(row);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            org.h.c.e.d_2 engine = evaluator.getEngine();
            y expression = engine.b(expr);
            // The serializer takes the engine's a() result plus false and true flags.
            org.h.c.e.f_2 serializer = new org.h.c.e.f_2(engine.a(), false, true);
            StringWriter serialize = new StringWriter();
            serializer.a(expression, serialize);
            return serialize.toString();
        } catch (Exception e) {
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
