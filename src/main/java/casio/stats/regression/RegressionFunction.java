/*
 * Shows a fitted formula and its coefficients as a token matrix. The first row is y equal to the
 * type's template parsed into tokens; it is followed by rows a and b, an optional c row, and a
 * final r row. Coefficient values come from the constructor's Result list by position. The list's
 * size decides whether the c row appears and which index the r row reads.
 */
package casio.stats.regression;

import casio.engine.matrix.BaseResult2;
import casio.engine.matrix.Result;
import casio.calc.formula.FormulaUtils;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.operator.OperatorFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;

import java.io.InvalidObjectException;
import java.util.List;

public class RegressionFunction extends BaseResult2 {
    public Short scale;
    private final Row base;
    private final List items;
    /**
     * Supplies the formula template, so it must have a non-null format: SINGLE_VAR's null template
     * makes the replace call throw NullPointerException.
     */
    private final RegressionType type;

    public RegressionFunction(Row base, List items, RegressionType type) {
        this.base = base;
        this.items = items;
        this.type = type;
    }

    private InvalidObjectException createError() {
        return null;
    }

    private Iterable collectItems() {
        return null;
    }

    @Override
    public Row buildItems(NumberSettings numberSettings) {
        // Stripping "$" turns a template such as "$a+$b*$x" into "a+b*x" before FormulaUtils.parse
        // builds the tokens for the y row. Items 0 and 1 then fill the a and b rows.
        Row[][] rows = new Row[][]{
                {
                        new Row(new Token[]{ArgumentFactory.variableY()}),
                        new Row(new Token[]{OperatorFactory.equalOperator()}),
                        FormulaUtils.parse(type.getFormat().replace("$", ""))
                },
                {
                        new Row(new Token[]{ArgumentFactory.variableA()}),
                        new Row(new Token[]{OperatorFactory.equalOperator()}),
                        ((Result) items.get(0)).buildItems(numberSettings)
                },
                {
                        new Row(new Token[]{ArgumentFactory.variableB()}),
                        new Row(new Token[]{OperatorFactory.equalOperator()}),
                        ((Result) items.get(1)).buildItems(numberSettings)
                }
        };
        Matrix matrix = new Matrix(rows, false);
        // index of the correlation coefficient; shifted by one when a third coefficient is present
        int next = 2;
        // With four or more items a c row is added. With four items, c is item 2 and r is item 3;
        // with exactly three, there is no c row and r is item 2. The c value comes from
        // getDefaultItems, so numberSettings does not reach it.
        if (items.size() > 3) {
            next++;
            matrix.insertRow(matrix.getRows(), new Row[]{
                    new Row(new Token[]{ArgumentFactory.variableC()}),
                    new Row(new Token[]{OperatorFactory.equalOperator()}),
                    ((Result) items.get(2)).getDefaultItems()
            });
        }
        // Inserted after the optional c row, at the index getRows reports at that point, and reads
        // item next, so the list needs at least next+1 elements.
        matrix.insertRow(matrix.getRows(), new Row[]{
                new Row(new Token[]{new StringToken("r")}),
                new Row(new Token[]{OperatorFactory.equalOperator()}),
                ((Result) items.get(next)).buildItems(numberSettings)
        });
        return new Row(new Token[]{MatrixTokenFactory.wrap(matrix)});
    }

    public List getEntries() {
        return items;
    }

    public Void placeholder() {
        return null;
    }

    @Override
    public Row getItems() {
        return base;
    }

    @Override
    public Row getDefaultItems() {
        return buildItems((NumberSettings) null);
    }
}
