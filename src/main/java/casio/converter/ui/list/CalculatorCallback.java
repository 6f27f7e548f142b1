/*
 * Adapts ConversionCalculator to the calculation task interface. It reads the fragment's units
 * each time it computes, so the latest selections are always used.
 */
package casio.converter.ui.list;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

/**
 * Calculation task that runs the unit conversion with the fragment's selected units.
 */
class CalculatorCallback implements TaskWithResult {

    final UnitConverterFragment fragment;

    CalculatorCallback(UnitConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Result computeResult(Row expression, EvaluateConfig config) {
        // The fragment's targetUnit goes into the calculator's sourceUnit parameter, and its
        // sourceUnit goes into the targetUnit parameter.
        return ConversionCalculator.calculateConversion(expression, config, fragment.targetUnit, fragment.sourceUnit);
    }

    @Override
    public Object compute(Row row, EvaluateConfig config) {
        // The untyped entry point returns the typed result unchanged.
        return computeResult(row, config);
    }
}
