/*
 * Combines the parent's spec, the room the parent keeps back and the child's wish into one child
 * spec.
 */
package casio.formula.layout;

/**
 * Works out the spec a container hands to a child.
 */
public final class LayoutSpecs {

    private LayoutSpecs() {
    }

    /**
     * @param spec           the parent's spec
     * @param padding        room of the parent not available to the child
     * @param childDimension the child's wish: -1 fill, -2 wrap, otherwise a fixed size
     */
    public static int getChildSpec(int spec, int padding, int childDimension) {
        int specMode = MeasureSpec.getMode(spec);
        // The size left over never goes below 0.
        int size = Math.max(0, MeasureSpec.getSize(spec) - padding);
        // A fixed wish wins whatever the parent's mode is.
        if (childDimension >= 0) {
            return MeasureSpec.makeSpec(childDimension, 1073741824);
        }
        // Example: a parent of exactly 100 that keeps back 20 gives a fill child exactly 80 and a
        // wrap child at most 80. A parent of at most 100 gives at most 80 either way, and an
        // unspecified parent gives unspecified 0.
        switch (specMode) {
            case 1073741824:
                return childDimension == -1
                        ? MeasureSpec.makeSpec(size, 1073741824)
                        : MeasureSpec.makeSpec(size, Integer.MIN_VALUE);
            case Integer.MIN_VALUE:
                return MeasureSpec.makeSpec(size, Integer.MIN_VALUE);
            default:
                return MeasureSpec.makeSpec(0, 0);
        }
    }
}
