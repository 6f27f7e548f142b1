/*
 * Converts a row to its decimal text form and turns a null row or any conversion failure into a
 * FormulaException.
 */
package casio.formula.export;

import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import java.io.OutputStream;

public class PlainTextExporter implements Converter<Row> {
    protected OutputStream output;
    protected StringBuilder builder;
    protected ExceptionInInitializerError initError;

    @Override
    public Object convert(Row row) {
        return exportPlainText(row);
    }

    public String exportPlainText(Row row) {
        // A null row is rejected up front so the message reads Empty input rather than an inner
        // error text.
        if (row == null) {
            throw new FormulaException("Empty input");
        }
        try {
            return FormulaUtils.toDecimalText(row);
        } catch (Exception e) {
            throw new FormulaException(e.getMessage());
        }
    }
}
