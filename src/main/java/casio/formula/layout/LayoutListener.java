/*
 * Both hooks do nothing by default, and onBaselineComputed runs apply before onLayoutChanged, so
 * an implementation overrides only the steps it needs.
 */
package casio.formula.layout;

/**
 * Called on a box after its baseline (nesting level) is computed, so it can size its padding or
 * width for that level.
 */
public interface LayoutListener {

    default void onBaselineComputed(LayoutBox box) {
        apply(box);
        onLayoutChanged(box);
    }

    default void apply(LayoutBox box) {
    }

    default void onLayoutChanged(LayoutBox box) {
    }
}
