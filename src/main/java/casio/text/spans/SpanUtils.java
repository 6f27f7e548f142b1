/*
 * Two methods that ignore their parameters and return null, one typed as a UnitListDialog.
 */
package casio.text.spans;

import casio.converter.ui.UnitListDialog;

import java.security.KeyStoreSpi;

final class SpanUtils {
    protected StringBuffer getBuffer(Readable readable, KeyStoreSpi spi, Runtime runtime) {
        return null;
    }
    protected UnitListDialog getDialog(String name) {
        return null;
    }
}
