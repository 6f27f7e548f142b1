/*
 * Base node of the formula layout tree. It holds the parent link, bounds, padding, measured size,
 * a baseline derived from the parent's, and listeners notified when the baseline is recomputed.
 * measure runs the onMeasure hook only when the specs or the cache state require it. layout stores
 * the bounds, clears that cache and calls onLayout. Padding changes and baseline recomputation
 * also clear the cache, so the next measure call measures again. Subclasses supply sizes and
 * drawing by overriding onMeasure, onLayout, onDraw and paint.
 */
package casio.formula.layout;

import android.graphics.Canvas;

import casio.engine.format.FormatContext;
import casio.engine.format.LayoutRenderer;

import java.util.ArrayList;
import java.util.List;

public class LayoutBox {

    /**
     * Set only through setParent. A null parent makes computeBaseline start from 0 and gives
     * toString no prefix.
     */
    private Container parent;

    protected int baseline = 0;
    /**
     * Added to the parent's baseline in computeBaseline. FractionBox sets it to 1 on its terms.
     */
    protected int baselineOffset = 0;
    protected int paddingLeft = 0;
    protected int paddingRight = 0;
    protected int paddingTop, paddingBottom, measuredWidth, measuredHeight;
    protected int left, right, top, bottom;

    /**
     * These start at Integer.MIN_VALUE, so the first measure call always sees changed specs.
     */
    int lastWidthSpec = Integer.MIN_VALUE;
    int lastHeightSpec = Integer.MIN_VALUE;
    /**
     * Only whether this is null is ever checked. Null forces the next measure to call onMeasure,
     * and every invalidation path sets it back to null.
     */
    private int[] cachedSize = null;

    private LayoutParams layoutParams = new BoxLayoutParams(-2, -2);
    /**
     * Holds the listeners from addListener. computeBaseline casts every entry to LayoutListener.
     */
    private List children = new ArrayList();
    protected FormatContext context;

    public LayoutBox(FormatContext context) {
        this.context = context;
    }

    public final Container getParent() {
        return parent;
    }

    public int getBaseline() {
        return baseline;
    }

    public FormatContext getContext() {
        return context;
    }

    /**
     * In mode Integer.MIN_VALUE, a spec size below the requested size replaces it, with bit
     * 0x1000000 set. For example, size 50 and spec size 30 give 0x1000000 | 30. In mode 1073741824
     * the spec size is used as is, and any other mode keeps the requested size.
     */
    public static int resolveSize(int size, int measureSpec, int childMeasuredState) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case Integer.MIN_VALUE: {
                if (specSize < size) {
                    size = 0x1000000 | specSize;
                }

                break;
            }
            case 1073741824: {
                size = specSize;
                break;
            }
        }
        // The mask -16777216 keeps only the top eight bits of childMeasuredState, which are ORed
        // onto the size.
        return childMeasuredState & (-16777216) | size;
    }

    private void invalidateCache() {
        this.cachedSize = null;
    }

    private void storeMeasured(int width, int height) {
        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    public int getLayoutKind() {
        return -1;
    }

    public final void measure(int widthSpec, int heightSpec) {
        // True whenever either spec differs from the previous call.
        boolean forceLayout = (widthSpec == this.lastWidthSpec && heightSpec == this.lastHeightSpec) ? false : true;
        // Despite its name, this is true only when both spec modes equal 1073741824.
        boolean specChanged = MeasureSpec.getMode(widthSpec) == 1073741824 &&
                MeasureSpec.getMode(heightSpec) == 1073741824;
        boolean isSpecExactlyAttained = this.getMeasuredWidth() == MeasureSpec.getSize(widthSpec) &&
                this.getMeasuredHeight() == MeasureSpec.getSize(heightSpec);
        // Re-measure when the specs changed and the current size does not already match them exactly,
        // or when nothing has been measured since the last invalidation.
        if ((forceLayout && (!specChanged || !isSpecExactlyAttained)) || this.cachedSize == null) {
            this.onMeasure(widthSpec, heightSpec);
            // Filling the cache lets later calls with unchanged specs skip onMeasure until
            // something invalidates it.
            this.cachedSize = new int[] { this.getMeasuredWidth(), this.getMeasuredHeight() };
        }

        // The specs are recorded even when onMeasure was skipped.
        this.lastWidthSpec = widthSpec;
        this.lastHeightSpec = heightSpec;
    }

    public final void layout(int left, int top, int right, int bottom) {
        // Clearing the cache here makes the next measure call run onMeasure even if the specs are
        // unchanged.
        invalidateCache();
        setBounds(left, top, right, bottom);
        // onLayout is always told the bounds changed, and the result of setBounds is not used.
        this.onLayout(true, left, top, right, bottom);
    }

    public void onDraw(Canvas canvas) {}

    public final void setParent(Container parent) {
        this.parent = parent;
    }

    public void addListener(LayoutListener listener) {
        this.children.add(listener);
    }

    public void setLayoutParams(LayoutParams layoutParams) {
        if (layoutParams == null) {
            throw new NullPointerException("Layout parameters cannot be null");
        } else {
            this.layoutParams = layoutParams;
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {}

    /**
     * Writes this layout box's bounds into the given {@link LayoutRenderer}.
     * @return <tt>false</tt> in this base implementation.
     */
    public boolean paint(LayoutRenderer r) {
        // toString relies on this to report the bounds.
        r.setBounds(left, top, right, bottom);
        return false;
    }

    public void onMeasure(int widthSpec, int heightSpec) {}

    protected boolean setBounds(int left, int top, int right, int bottom) {
        boolean boundsChanged = true;
        // When all four edges match, the fields are left alone and false is returned.
        if(this.left == left && this.right == right && this.top == top &&
           this.bottom == bottom) {
            boundsChanged = false;
        }
        else {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        return boundsChanged;
    }

    public final void setMeasuredDimension(int width, int height) {
        this.storeMeasured(width, height);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.updatePadding(left, top, right, bottom);
    }

    protected void updatePadding(int left, int top, int right, int bottom) {
        boolean preventBaselineReset = false;
        // The cache is cleared only if at least one side actually changed, so repeating the same
        // padding does nothing.
        if (this.paddingLeft != left) {
            paddingLeft = left;
            preventBaselineReset = true;
        }
        if (this.paddingTop != top) {
            paddingTop = top;
            preventBaselineReset = true;
        }
        if (this.paddingRight != right) {
            paddingRight = right;
            preventBaselineReset = true;
        }
        if (this.paddingBottom != bottom) {
            paddingBottom = bottom;
            preventBaselineReset = true;
        }

        if(preventBaselineReset) {
            this.invalidateCache();
        }
    }

    public void invalidateLayout() {
        this.invalidateCache();
    }

    /**
     * The nesting level that sizes this box, which is its baseline.
     */
    public int getScale() {
        return baseline;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }

    public void computeBaseline() {
        // For example, a parent baseline of 2 and an offset of 1 give 3. A root box gets just its
        // offset.
        this.baseline = this.getParent() != null ?
            this.getParent().getBaseline() : 0;
        this.baseline += this.baselineOffset;
        LayoutListener listener;
        // Listeners run after the baseline is final, so a listener calling getBaseline, as
        // FractionBox's does, reads the new value.
        for(Object item : this.children) {
            listener = (LayoutListener)item;
            listener.onBaselineComputed(this);
        }
        this.invalidateCache();
    }

    public void setBaselineOffset(int baselineOffset) {
        this.baselineOffset = baselineOffset;
    }

    public void clearLayout() {
        this.invalidateCache();
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getSpacing() {
        return 0;
    }

    public LayoutParams getLayoutParamsValue() {
        return layoutParams;
    }

    public void printName() {
        System.out.println(this.getClass().getSimpleName());
    }

    public final int getMeasuredState() {
        // Combines the top byte of the width with the height shifted right 16 with its low byte
        // cleared. For example, width 0x01000010 and height 0x01000020 give 0x01000100.
        return this.measuredWidth & (-16777216) | this.measuredHeight >> 16 & (-256);
    }

    @Override
    public String toString() {
        int nesting = 0;
        LayoutBox par = this.getParent();
        StringBuilder s;

        // Counts ancestors; a grandchild of the root gets the prefix "------".
        while(par != null) {
            ++nesting;
            par = par.getParent();
        }

        s = new StringBuilder();
        for(int i = 0; i < nesting; ++i) {
            s.append("---");
        }

        // Uses a fresh renderer, so the text shows whatever the box's own paint override writes.
        LayoutRenderer r = new LayoutRenderer();
        this.paint(r);

        return s + this.getClass().getSimpleName() + " " + r.toString();
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * Width and height come from the bounds stored by layout, not from the measured size.
     */
    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }

}
