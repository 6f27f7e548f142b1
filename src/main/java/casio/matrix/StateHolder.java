/*
 * Holds a volatile builder field, a transient dialog field, and a method that returns null.
 */
package casio.matrix;

import casio.converter.ui.UnitListDialog;

public class StateHolder {

    volatile StringBuilder buffer;

    private NoSuchMethodError createError() {
        return null;
    }

    transient UnitListDialog cachedDocument;
}
