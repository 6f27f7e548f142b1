/*
 * Static helpers that pack a size and a mode into one int and take them apart again.
 */
package casio.formula.layout;

/**
 * Size constraints of the layout boxes, packed like the view system's: the top two bits hold the
 * mode (0 unspecified, 1073741824 exactly, Integer.MIN_VALUE at most), the rest the size.
 */
public final class MeasureSpec {
    private static final int MODE_MASK = 0xC0000000;

    private MeasureSpec() {
    }

    public static int makeSpec(int size, int mode) {
        // Example: makeSpec(100, 1073741824) gives 0x40000064, from which getSize returns 100 and
        // getMode returns 0x40000000. A size at or above 2^30 loses its top bits.
        return (size & ~MODE_MASK) | (mode & MODE_MASK);
    }

    public static int getMode(int measureSpec) {
        return measureSpec & MODE_MASK;
    }

    public static int getSize(int measureSpec) {
        return measureSpec & ~MODE_MASK;
    }
}
