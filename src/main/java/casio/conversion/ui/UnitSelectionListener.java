/*
 * Callback through which UnitAdapter reports the unit of a tapped row.
 */
package casio.conversion.ui;

import casio.conversion.model.ConversionUnit;

public interface UnitSelectionListener {
    void onUnitSelected(ConversionUnit unit);
}
