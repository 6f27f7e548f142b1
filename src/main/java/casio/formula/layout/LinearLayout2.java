/*
 * Measures a vertical column without gaps and without re-measuring stretched children. Each
 * child's height spec carries the height used so far, and the widest child sets the width. Layout
 * and the centre line come from LayoutGroup.
 */
package casio.formula.layout;

import casio.engine.format.FormatContext;

import java.util.ArrayList;

/**
 * A column of boxes measured one by one from the top, each child measuring through
 * measureChild so subclasses can prepare it first.
 */
public class LinearLayout2 extends LayoutGroup {

    public LinearLayout2(FormatContext context, ArrayList<LayoutBox> children) {
        super(context, children);
        setOrientation(1);
    }

    /**
     * The index is dropped here; this overload lets a subclass see which child it is measuring
     * before passing it on.
     */
    public void measureChild(LayoutBox child, int parentWidthMeasureSpec, int totalPadding,
                             int parentHeightMeasureSpec, int totalHeightPadding, int childIndex) {
        measureChild(child, parentWidthMeasureSpec, totalPadding, parentHeightMeasureSpec, totalHeightPadding);
    }

    /**
     * Measures the children top to bottom; the column is as wide as its widest child.
     */
    protected void measureVertical(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutBox child = getChild(i);
            if (child == null || child.getSpacing() == 8) continue;
            // The height spec keeps the parent's size but is unspecified, so only fixed heights
            // are honoured exactly. The running height is passed as the room already used.
            measureChild(child, widthMeasureSpec, 0, MeasureSpec.makeSpec(MeasureSpec.getSize(heightMeasureSpec), 0),
                    height, i);
            width = Math.max(width, child.getMeasuredWidth());
            // Unlike LayoutGroup.onMeasure, no gap is added between children.
            height += child.getMeasuredHeight();
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec, 0), resolveSize(height, heightMeasureSpec, 0));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureVertical(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The centre line, from the top.
     */
    public int getHalfHeight() {
        // Calls LayoutGroup's version directly. Calling getLayoutKind here would recurse forever,
        // because getLayoutKind now calls this method.
        return super.getLayoutKind();
    }

    @Override
    public int getLayoutKind() {
        return getHalfHeight();
    }
}
