/*
 * Chooses how LocalizedComparator orders units: by logical order or by name.
 */
package casio.core.prefs;

public enum CollationMode {
    LOGICAL, ALPHABETIC
}
