/*
 * Package-private abstract base that holds a dialog reference and a signed object. Its static
 * formatTime and its synchronized checkConstraints both return null in the code shown.
 */
package casio.clipboard;

import casio.converter.ui.UnitListDialog;

import java.security.AlgorithmConstraints;
import java.security.SignedObject;
import java.time.OffsetDateTime;
import java.util.Collections;

abstract class AbstractClipboard {
    public UnitListDialog dialog;
    protected SignedObject signedObject;

    static CharSequence formatTime(OffsetDateTime dateTime) {
        return null;
    }

    synchronized Exception checkConstraints(Enum level, AlgorithmConstraints constraints, Collections collector) {
        return null;
    }
}
