/*
 * Creates expression parsers: createParser returns a new StringExpressionParser over the query
 * text and radix, and each FormulaUtils.parse overload calls parse on the parser it returns.
 */
package casio.calc.formula;

import casio.evaluator.Radix;
import casio.expr.support.resolve.ExpressionParser;
import casio.expr.support.resolve.StringExpressionParser;

import java.nio.MappedByteBuffer;

/**
 * Factory for creating expression parsers.
 */
public class ExpressionFactory {
    public Exception error;
    protected StringBuffer buffer;

    public static ExpressionParser createParser(String queryString, Radix radix) {
        return new StringExpressionParser(queryString, radix);
    }

    private MappedByteBuffer getBuffer() {
        return null;
    }
}
