/*
 * Drives the converter input. It records the chosen source and target units and reacts when either
 * changes, supplies CalculatorCallback as the calculation task, and writes each result to history
 * with a label naming both units. canCalculate hands the expression to the hosting
 * ConverterFragment when a target unit is set and the input is not empty.
 */
package casio.converter.ui.list;

import java.io.PrintStream;
import java.nio.ShortBuffer;

import androidx.appcompat.app.AppCompatActivity;

import casio.compute.listener.ComputeListener;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.engine.task.TaskWithResult;
import casio.expr.tokens.variable.ConstantFactory;
import casio.expr.syntax.Token;
import casio.history2.UnitConverterHistoryEntry;
import casio.conversion.model.ConversionUnit;
import casio.matrix.array.Row;
import casio.history3.Store;

import com.soltavik.tool.calc.colorful.R;

/**
 * The main fragment for unit convert, hosted by a ConverterFragment.
 */
public class UnitConverterFragment extends ComputeListener implements UnitSelectionListener {

    ConversionUnit sourceUnit;
    protected PrintStream output;

    ConversionUnit targetUnit;

    private ShortBuffer buffer;

    @Override
    public void setResult(Result result) {
        // Results that arrive before both units are chosen are not written to history.
        if (this.targetUnit == null || this.sourceUnit == null) return;
        Store store = getHistoryManager();
        if (store != null) {
            //add to history
            Row expression = getExpression().copy();
            AppCompatActivity activity = ((ConverterFragment) host).getActivity();
            // The label token is the target unit's symbol, then the separator string, then the
            // source unit's symbol.
            Token toSymbol = ConstantFactory.createConstant(targetUnit.getSymbol(activity)
                    + ((ConverterFragment) host).getString(R.string.to_unit_separator, new Object[0])
                    + sourceUnit.getSymbol(activity));
            expression.add(toSymbol);
            UnitConverterHistoryEntry entry = new UnitConverterHistoryEntry(expression, result.getDefaultItems());
            // targetUnit fills the entry's category and source fields, and sourceUnit fills its
            // target field. These are the same roles CalculatorCallback gives the units when it
            // calls the calculator.
            entry.setCategoryCode(targetUnit.getCategory().getCode());
            entry.setSourceUnitCode(targetUnit.getCode());
            entry.setTargetUnitCode(sourceUnit.getCode());
            // A second copy keeps the raw input, without the appended label, as the source value.
            entry.setSourceValue(getExpression().copy());
            try {
                // A failed write is passed to the hosting ConverterFragment instead of being
                // thrown further.
                store.write(entry);
            } catch (Exception ex) {
                ((ConverterFragment) getListener()).handleException(ex);
            }
        }
    }

    @Override
    protected TaskWithResult advanceCursor() {
        return new CalculatorCallback(this);
    }

    @Override
    protected ModeItem createDisplayConfig() {
        return ModeRegistry.UNIT_CONVERTER;
    }

    @Override
    public void onSourceSelected(ConversionUnit item) {
        this.sourceUnit = item;
        // With input present, addTokens is called with an empty callback array; otherwise
        // refreshExpression runs.
        if (this.hasInput()) {
            this.addTokens(new ResultCallback[0]);
        } else {
            this.refreshExpression();
        }
    }

    @Override
    public void onTargetSelected(ConversionUnit item) {
        this.targetUnit = item;
        // Handled the same way as a source change.
        if (this.hasInput()) {
            this.addTokens(new ResultCallback[0]);
        } else {
            this.refreshExpression();
        }
    }

    @Override
    public boolean canCalculate() {
        Row expression = this.getExpression();
        final ConverterFragment host = (ConverterFragment) this.getListener();
        // Only the target unit is checked here, so a null source unit still lets the conversion be
        // handed to the host.
        if (this.targetUnit != null && !expression.isEmpty()) {
            // The category passed is the target unit's category.
            host.convertUnits(expression, targetUnit.getCategory(), targetUnit);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ConversionUnit getSourceUnit() {
        return this.sourceUnit;
    }

    @Override
    public ConversionUnit getTargetUnit() {
        return this.targetUnit;
    }
}
