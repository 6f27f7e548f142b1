/*
 * Chooses how ModeComparator orders categories: by weight or by description.
 */
package casio.core.prefs;

public enum SortMode {
    LOGICAL, ALPHABETIC
}
