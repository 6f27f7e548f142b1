/*
 * Contract between the unit pickers and the converter. It has a selection callback for each side,
 * a check that may start a conversion, and getters for the current units.
 */
package casio.converter.ui.list;

import casio.conversion.model.ConversionUnit;

/**
 * A listener for UI units selection events.
 */
public interface UnitSelectionListener {

    void onSourceSelected(ConversionUnit item);

    void onTargetSelected(ConversionUnit item);

    /**
     * Check if can run unit conversion calculation or not.
     */
    boolean canCalculate();

    ConversionUnit getSourceUnit();

    ConversionUnit getTargetUnit();
}
