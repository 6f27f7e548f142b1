/*
 * Lays out 13 results as a three-column token matrix, where each row holds a label, an equals
 * sign, and the matching list element rendered by its own buildItems. The labels cover X-side
 * values only, and list positions 8 to 12 sit beside minX, quantile1, median, quantile3 and maxX.
 * getDefaultItems repeats the build with null settings, and getItems hands back the constructor's
 * base row, which buildItems never uses.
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

import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class FunctionTable extends BaseResult2 {
    public IllegalAccessException marker;
    private NoClassDefFoundError failure;
    private ObjectOutputStream output;
    private FileReader reader;
    private final Row base;
    /**
     * Must hold at least 13 Result elements in row order. Index 12 is the last one read, so extra
     * elements are ignored and a shorter list causes IndexOutOfBoundsException during the build.
     */
    private final List items;

    public FunctionTable(Row base, List items) {
        this.base = base;
        this.items = items;
    }

    private Character pickChar() {
        return null;
    }

    @Override
    public Row buildItems(NumberSettings numberSettings) {
        // The first eight rows and indices match FullFunctionTable, so a list shaped for one table
        // fits the other only up to index 7; index 8 here is minX rather than a Y label. The same
        // numberSettings reaches every element.
        Row[][] rows = new Row[][]{
                {new Row(BracketFactory.repeatDecimalOpen(), ArgumentFactory.variableX(), BracketFactory.repeatDecimalClose()), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(0)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(1)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sumXSquared()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(2)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.populationVarX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(3)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.populationStdX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(4)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sampleVarX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(5)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.sampleStdX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(6)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.numberOfItems()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(7)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.minX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(8)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.quantile1()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(9)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.median()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(10)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.quantile3()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(11)).buildItems(numberSettings)},
                {new Row(new Token[]{StatConstants.maxX()}), new Row(new Token[]{OperatorFactory.equalOperator()}), ((Result) items.get(12)).buildItems(numberSettings)}
        };
        // Wrapping the grid into one token lets the table be returned as a single-token Row.
        return new Row(new Token[]{MatrixTokenFactory.wrapRows(rows, false)});
    }

    /**
     * Returns the stored list object itself.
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
        // Passes null settings straight through to each element's buildItems.
        return buildItems((NumberSettings) null);
    }

    protected VirtualMachineError lastError() {
        return null;
    }

    protected FilterInputStream openStream() {
        return null;
    }
}
