/*
 * Lays out 23 results as a three-column token matrix, one row per result: a label, an equals sign,
 * and the result rendered by its own buildItems. The constructor takes a base row and a list of
 * Result objects. buildItems reads that list by fixed index 0 to 22, pairs each index with one
 * label, and wraps the finished grid in a single matrix token. getDefaultItems runs the same build
 * with null settings, while getItems returns the base row untouched.
 */
package casio.stats.regression;

import casio.engine.matrix.BaseResult2;
import casio.engine.matrix.Result;
import casio.f.d.bracket.BracketFactory;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.operator.OperatorFactory;
import casio.calc.expr.stat.StatConstants;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;

import java.io.RandomAccessFile;
import java.util.List;

public class FullFunctionTable extends BaseResult2 {
    public String label;
    public ArrayStoreException note;
    public IndexOutOfBoundsException status;
    private ArithmeticException scaleError;
    /**
     * Returned as is by getItems; buildItems never reads it, so the matrix output does not depend
     * on it.
     */
    private final Row base;
    /**
     * Positional list in which element i must be a Result and is shown beside the i-th label, so
     * it needs at least 23 entries in row order. A shorter list fails with
     * IndexOutOfBoundsException and a non-Result element fails with ClassCastException. The
     * caller's reference is stored directly, so later changes to the list show up in the next
     * build.
     */
    private final List items;

    public FullFunctionTable(Row base, List items) {
        this.base = base;
        this.items = items;
    }

    private RandomAccessFile openFile() {
        return null;
    }

    @Override
    public Row buildItems(NumberSettings numberSettings) {
        // Each inner array is one matrix row of three Row cells. The first eight labels and
        // indices match FunctionTable, but from index 8 on the meanings differ: index 8 here is
        // the bracketed Y label, while in FunctionTable it is minX. Reordering a line changes
        // which list element appears beside which label.
        Row[][] rows = new Row[][]{
                {new Row(BracketFactory.repeatDecimalOpen(), ArgumentFactory.variableX(), BracketFactory.repeatDecimalClose()), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(0)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(1)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumXSquared()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(2)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.populationVarX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(3)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.populationStdX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(4)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sampleVarX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(5)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sampleStdX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(6)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.numberOfItems()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(7)).buildItems(numberSettings)},
                {new Row(BracketFactory.repeatDecimalOpen(), ArgumentFactory.variableY(), BracketFactory.repeatDecimalClose()), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(8)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(9)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumYSquared()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(10)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.populationVarY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(11)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.populationStdY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(12)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sampleVarY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(13)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sampleStdY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(14)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumXY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(15)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumXCubed()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(16)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumX2Y()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(17)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumXFourth()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(18)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.minX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(19)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.maxX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(20)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.minY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(21)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.maxY()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(22)).buildItems(numberSettings)}
        };
        // The whole grid becomes one token inside a one-token Row, so callers handle the table as
        // a single item.
        return new Row(new Token[]{MatrixTokenFactory.wrapRows(rows, false)});
    }

    /**
     * Hands out the same list the table reads, so edits through it change what buildItems shows.
     */
    public List getEntries() {
        return items;
    }

    @Override
    public Row getItems() {
        return base;
    }

    @Override
    public Row getDefaultItems() {
        // Passes null settings, which go unchanged to every element's buildItems; how each element
        // treats null is up to its Result implementation.
        return buildItems((NumberSettings) null);
    }
}
