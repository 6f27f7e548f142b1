/*
 * Abstract holder of a locale field and two error fields, with two methods that each return null
 * for any input.
 */
package casio.k.graph.axis;

import java.security.SignatureSpi;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.Locale;

abstract class AxisLabels {
    transient Locale labelLocale;
    static LinkageError labelError;
    transient ClassFormatError labelFormat;

    private ZoneId parseLabelZone(InstantiationException e, OffsetTime time) {
        return null;
    }

    final SignatureSpi defaultLabels() {
        return null;
    }
}
