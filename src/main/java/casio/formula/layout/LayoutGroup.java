/*
 * Measures children in two passes. The first measures each child at its natural size against an
 * unspecified spec, summing sizes along the stacking direction and taking the largest size across
 * it. The second measures the stretched children again at exactly that cross size. Layout walks
 * the children in the same order, offsetting each by the running total plus the gap. getLayoutKind
 * repeats that walk to find the middle child's centre line. All three read the gap from gapPixels
 * and skip null children and those whose getSpacing() is 8.
 */
package casio.formula.layout;

import casio.engine.format.FormatContext;

import java.util.ArrayList;

/**
 * Stacks its children one above the other (orientation 1, the default) or side by side
 * (orientation 0). Children whose width is -1 are stretched to the group's width, like the bar of
 * a fraction. The group's centre line is the centre line of its middle child, so a fraction is
 * aligned on its bar and limits on their operator.
 */
public class LayoutGroup extends Container {

    /**
     * Only 1 stacks vertically; any other value is treated as side by side.
     */
    private int orientation = 1;
    /**
     * 1 centres the children across the stacking direction, 0 puts them at the start.
     */
    private int gravity = 1;
    /**
     * Space between two children, in line thicknesses.
     */
    private int gap = 0;

    public LayoutGroup(FormatContext context) {
        super(context);
    }

    public LayoutGroup(FormatContext context, ArrayList<LayoutBox> children) {
        super(context, children);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setAxis(int axis) {
        setOrientation(axis);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSpacing(int spacing) {
        // setSpacing sets the gravity, not the gap. setAlignmentMode also sets the gravity, and
        // setAxis sets the orientation.
        setGravity(spacing);
    }

    public void setAlignmentMode(int mode) {
        setGravity(mode);
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    private int gapPixels() {
        // The gap is a count of line thicknesses, and the thickness is looked up for this box's
        // baseline level, so the pixel gap follows that level.
        return gap * context.getLineThickness(getBaseline());
    }

    private int axisIndex() {
        // Integer division gives the middle child for an odd count and the later of the two middle
        // children for an even count: 3 children give index 1, 2 give index 1, and 4 give index 2.
        return childCount() / 2;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        final int count = childCount();
        final int gapPx = gapPixels();
        int width = 0, height = 0;
        boolean vertical = orientation == 1;
        for (int i = 0; i < count; i++) {
            LayoutBox child = getChild(i);
            if (child == null || child.getSpacing() == 8) continue;
            LayoutParams lp = child.getLayoutParamsValue();
            // In a vertical group a fill width is measured as wrap in this pass, and so is a fill
            // height in a horizontal group. This finds the child's natural size before it is
            // stretched.
            int w = vertical && lp.width == -1 ? -2 : lp.width;
            int h = !vertical && lp.mode == -1 ? -2 : lp.mode;
            // The parent's size is kept but its mode is set to unspecified (0). LayoutSpecs then
            // gives a fixed-size child an exact spec, and a fill or wrap child an unspecified spec
            // of 0.
            child.measure(LayoutSpecs.getChildSpec(MeasureSpec.makeSpec(MeasureSpec.getSize(widthSpec), 0),
                            getPaddingLeft() + getPaddingRight(), w),
                    LayoutSpecs.getChildSpec(MeasureSpec.makeSpec(MeasureSpec.getSize(heightSpec), 0),
                            getPaddingTop() + getPaddingBottom(), h));
            if (vertical) {
                // Stretched children do not count toward the cross size, so a bar never widens its
                // fraction. The gap is added only once the running height is above 0. Example:
                // heights 10, 2 and 12 with a 2-pixel gap give 10, then 14, then 28.
                if (lp.width != -1) width = Math.max(width, child.getMeasuredWidth());
                height += child.getMeasuredHeight() + (height > 0 ? gapPx : 0);
            } else {
                if (lp.mode != -1) height = Math.max(height, child.getMeasuredHeight());
                width += child.getMeasuredWidth() + (width > 0 ? gapPx : 0);
            }
        }
        // Stretched children are measured again at the group's size.
        for (int i = 0; i < count; i++) {
            LayoutBox child = getChild(i);
            if (child == null || child.getSpacing() == 8) continue;
            LayoutParams lp = child.getLayoutParamsValue();
            if (vertical && lp.width == -1) {
                // 1073741824 is the exactly mode. A stretched child takes exactly the group's
                // content width and keeps the height it measured in the first pass.
                child.measure(MeasureSpec.makeSpec(width, 1073741824),
                        MeasureSpec.makeSpec(child.getMeasuredHeight(), 1073741824));
            } else if (!vertical && lp.mode == -1) {
                child.measure(MeasureSpec.makeSpec(child.getMeasuredWidth(), 1073741824),
                        MeasureSpec.makeSpec(height, 1073741824));
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // Padding is added only after both passes, so stretched children fill the content area and
        // not the padding.
        setMeasuredDimension(resolveSize(width, widthSpec, 0), resolveSize(height, heightSpec, 0));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = childCount();
        final int gapPx = gapPixels();
        final int innerWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        final int innerHeight = (b - t) - getPaddingTop() - getPaddingBottom();
        int x = getPaddingLeft(), y = getPaddingTop();
        boolean vertical = orientation == 1;
        for (int i = 0; i < count; i++) {
            LayoutBox child = getChild(i);
            if (child == null || child.getSpacing() == 8) continue;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (vertical) {
                // With gravity 1 a narrower child is centred: an inner width of 30 and a child
                // width of 10 put its left edge at the padding plus 10. A child wider than the
                // space starts at the padding rather than to its left.
                int left = getPaddingLeft() + (gravity == 1 ? Math.max(0, innerWidth - cw) / 2 : 0);
                child.layout(left, y, left + cw, y + ch);
                // The gap is added after every child; the gap after the last child is never used
                // because no child follows it.
                y += ch + gapPx;
            } else {
                int top = getPaddingTop() + (gravity == 1 ? Math.max(0, innerHeight - ch) / 2 : 0);
                child.layout(x, top, x + cw, top + ch);
                x += cw + gapPx;
            }
        }
    }

    /**
     * The middle child's centre line, measured from the top of the group.
     */
    @Override
    public int getLayoutKind() {
        // An empty group reports -1, which Container.getCenterY turns into half the height.
        if (childCount() == 0) return -1;
        if (orientation != 1) return getMeasuredHeight() / 2;
        final int gapPx = gapPixels();
        int y = getPaddingTop();
        int axis = axisIndex();
        for (int i = 0; i < childCount(); i++) {
            LayoutBox child = getChild(i);
            if (child == null || child.getSpacing() == 8) continue;
            // The axis index counts skipped entries too. If the middle slot is null or hidden, no
            // child matches and the loop falls through to half the measured height.
            if (i == axis) {
                int kind = child.getLayoutKind();
                // Example: a numerator 10 high, then a bar 2 high with no centre line of its own,
                // gap 0 and top padding 0. y is 10 at the bar, so the centre line is 10 + 1 = 11.
                return y + (kind >= 0 ? kind : child.getMeasuredHeight() / 2);
            }
            y += child.getMeasuredHeight() + gapPx;
        }
        return getMeasuredHeight() / 2;
    }
}
