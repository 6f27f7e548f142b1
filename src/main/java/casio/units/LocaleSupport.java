/*
 * Holds a default Locale and a last Throwable shared by the whole class, plus a transient Readable
 * kept per object.
 */
package casio.units;

import java.util.Locale;

abstract class LocaleSupport {

    static Locale defaultLocale;

    static Throwable lastThrowable;

    transient Readable source;
}
