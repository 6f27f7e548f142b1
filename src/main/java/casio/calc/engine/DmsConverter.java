/*
 * Converts an expression node to degree-minute-second form. It first defines the ToDms rule on the
 * shared MathEvaluator instance, then evaluates ToDms on the node's formatted text. It reads the
 * three list parts as doubles and rejects any NaN or infinite part with ParserException. The
 * result is a DmsResult built from the converted row, the degrees and minutes cast to long, and
 * the seconds.
 */
package casio.calc.engine;

import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.f.a.lists.nodes.ExprNode;
import casio.f.a.parser.ParserException;
import casio.engine.matrix.DmsResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

import java.nio.ByteOrder;

public class DmsConverter {

    /**
     * d and m are integer parts and s keeps the remainder: 12.5125 gives d=12,
     * m=IntegerPart(0.5125*60=30.75)=30, s=(0.5125-0.5)*3600=45.
     */
    public static final String toDmsRule =
            "ToDms(num_):=Block({d,m,s},d=IntegerPart(num);" +
                    "m=IntegerPart((num-d)*60);" +
                    "s=N((num-d-m/60)*3600);" +
                    "{d,m,s})";

    /**
     * Any NaN or infinite part stops the conversion with ParserException.
     */
    private void checkFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ParserException("Unable convert to DMS form.");
        }
    }

    protected ByteOrder defaultByteOrder() {
        return null;
    }

    public Number emptyNumber() {
        return null;
    }

    public Result convertToDms(Row row, ExprNode node, EvaluateConfig config) {
        Row source = ElementConverter.convertRow(row);
        String arg = node.format(config);
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // Define the rule first, then apply it to the formatted argument
        evaluator.evaluateString(toDmsRule);
        // The result is cast to a list whose index 0 is the head, so d, m and s sit at indices 1
        // to 3.
        org.matheclipse.core.interfaces.IAST list = (org.matheclipse.core.interfaces.IAST) evaluator.evaluateString("ToDms("
                + arg + ")");
        double degrees = list.get(1).evalDouble();
        checkFinite(degrees);
        double minutes = list.get(2).evalDouble();
        checkFinite(minutes);
        double seconds = list.get(3).evalDouble();
        checkFinite(seconds);
        // The cast to long truncates toward zero, so a fractional minute part is dropped here.
        return new DmsResult(source, (long) degrees, (long) minutes, seconds);
    }
}
