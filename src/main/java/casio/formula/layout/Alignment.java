/*
 * Placement choices stored in a Container's alignment field, which starts as NONE.
 */
package casio.formula.layout;

/**
 * Where a row places a child container relative to its neighbours; NONE keeps it on the row's
 * baseline.
 */
public enum Alignment {
    NONE,
    TOP_OF_PREVIOUS,
    BELOW_THE_PREVIOUS,
    TOP_OF_NEXT,
    BELOW_THE_NEXT
}
