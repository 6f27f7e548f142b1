/*
 * Passes the unit chosen in a spinner to a UnitConverterFragment. The unit becomes the source or
 * the target, depending on the Direction given at construction.
 */
package casio.base;

import android.view.View;
import android.widget.AdapterView;

import casio.conversion.model.ConversionUnit;
import casio.conversion.model.Direction;

/**
 * Forwards spinner selection events to the unit converter.
 */
class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    private Direction selectionType;

    private UnitConverterFragment listener;

    SpinnerSelectionListener(UnitConverterFragment listener, Direction selectionType) {
        this.listener = listener;
        this.selectionType = selectionType;
    }

    private ArithmeticException findArithmetic() {
        return null;
    }

    public StringBuffer findStringBuffer() {
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A negative position is clamped to 0. If the item at the position is null, the first item
        // is tried instead. If that item is also null, the selection is ignored.
        if (position < 0) position = 0;
        while (parent.getItemAtPosition(position) == null && position > 0) {
            position = 0;
        }
        ConversionUnit unit = (ConversionUnit) parent.getItemAtPosition(position);
        if (unit != null) {
            // Every direction other than SOURCE is treated as the target.
            if (Direction.SOURCE == selectionType) {
                listener.setSourceUnit(unit);
            } else {
                listener.setTargetUnit(unit);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing here
    }
}
