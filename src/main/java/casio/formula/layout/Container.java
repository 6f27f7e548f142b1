/*
 * Keeps an ordered list of child boxes and forwards the recursive passes (baseline, invalidation,
 * clearing and drawing) to each non-null child in list order. Measuring goes through measureChild,
 * which uses LayoutSpecs to turn the parent's spec and the child's LayoutParams into the child's
 * specs. The table hooks (layoutCell, getEndColumn, getCellStart, getCellSize, spacingAt) return
 * neutral values here, so subclasses can override only what they need. Drawing depends on each
 * child's left and top, so a layout pass must come first.
 */
package casio.formula.layout;

import android.graphics.Canvas;

import casio.engine.format.FormatContext;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A layout box holding child boxes. Baseline levels, invalidation and drawing pass down to the
 * children; subclasses measure and place them.
 */
public class Container extends LayoutBox {

    /**
     * List order is the order of drawing and of every recursive pass. Null entries are allowed;
     * every pass skips them except toString, which prints them.
     */
    private final ArrayList<LayoutBox> children = new ArrayList<>();
    /**
     * How this container is placed against its neighbours in a row.
     */
    protected Alignment alignment = Alignment.NONE;
    /**
     * Width summed over the gaps of a measure pass.
     */
    protected int childGap = 0;

    public Container(FormatContext context) {
        super(context);
    }

    /**
     * A null list gives an empty container. Otherwise each box is added in order and this
     * container becomes its parent.
     */
    public Container(FormatContext context, ArrayList<LayoutBox> children) {
        super(context);
        if (children != null) {
            addChildren(children);
        }
    }

    public void addChild(LayoutBox child) {
        // Appending is an insert at the end, so parent linking happens in one place.
        insertChild(children.size(), child);
    }

    public void addChildren(Collection<? extends LayoutBox> boxes) {
        for (LayoutBox box : boxes) {
            addChild(box);
        }
    }

    public void insertChild(int index, LayoutBox child) {
        // ArrayList.add throws IndexOutOfBoundsException when the index is negative or past the
        // size. A null child keeps its slot but gets no parent.
        children.add(index, child);
        if (child != null) {
            child.setParent(this);
        }
    }

    /**
     * size, childCount and getChildCount all return the same count, and that count includes null
     * entries.
     */
    public int size() {
        return children.size();
    }

    public int childCount() {
        return children.size();
    }

    public int getChildCount() {
        return children.size();
    }

    /**
     * getChild, childAt and getChildAt are the same lookup; an index out of range throws.
     */
    public LayoutBox getChild(int index) {
        return children.get(index);
    }

    public LayoutBox childAt(int index) {
        return children.get(index);
    }

    public LayoutBox getChildAt(int index) {
        return children.get(index);
    }

    /**
     * Width left for a missing child at this index.
     */
    protected int spacingAt(int index) {
        return 0;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    /**
     * Measures a child against the parent's specs, less the padding, its margins and the room
     * already used, as its layout params ask.
     */
    protected void measureChild(LayoutBox child, int parentWidthSpec, int widthUsed,
                                int parentHeightSpec, int heightUsed) {
        // The width spec is built from lp.width and the height spec from lp.mode. Example: parent
        // exactly 200 wide, padding 10 and 10, margins 5 and 5, widthUsed 30. That leaves 200 − 60
        // = 140, so a fill child (-1) gets exactly 140 and a wrap child (-2) gets at most 140.
        LayoutParams lp = child.getLayoutParamsValue();
        int widthSpec = LayoutSpecs.getChildSpec(parentWidthSpec,
                getPaddingLeft() + getPaddingRight() + lp.marginLeft + lp.marginRight + widthUsed, lp.width);
        int heightSpec = LayoutSpecs.getChildSpec(parentHeightSpec,
                getPaddingTop() + getPaddingBottom() + lp.marginTop + lp.marginBottom + heightUsed, lp.mode);
        child.measure(widthSpec, heightSpec);
    }

    /**
     * Measures the child standing at the given index, which is also its column.
     */
    protected void measureChildAt(LayoutBox child, int index, int parentWidthSpec, int widthUsed,
                                  int parentHeightSpec, int heightUsed) {
        // Goes through layoutCell with the index as column and row 0, so a table's layoutCell
        // override also governs this path. heightUsed becomes the height already taken above the
        // cell.
        layoutCell(child, index, 0, heightUsed, parentWidthSpec, parentHeightSpec);
    }

    /**
     * Measures a child as the cell of a column; tables override this to give the cell its
     * column's width.
     */
    protected void layoutCell(LayoutBox child, int column, int row, int previousHeightSize,
                              int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // The width already used is 0 here, so only padding and margins are taken from the
        // parent's width.
        measureChild(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, previousHeightSize);
    }

    /**
     * The last column a child covers: its own, unless a table lets it span more.
     */
    protected int getEndColumn(LayoutBox child, int endColumn) {
        return endColumn;
    }

    /**
     * Offset of a child inside its cell.
     */
    protected int getCellStart(LayoutBox child) {
        return 0;
    }

    /**
     * Free space left beside a child in its cell.
     */
    protected int getCellSize(LayoutBox child) {
        return 0;
    }

    protected int getColumnWidth(int column) {
        // A column's width is the measured width of the child at that index, so it only means
        // something after that child is measured. A column past the last child throws.
        return getChild(column).getMeasuredWidth();
    }

    /**
     * Children that take part in columns.
     */
    public int getVirtualChildCount() {
        // Counts every entry, null ones included.
        return childCount();
    }

    /**
     * Formulas are laid out left to right.
     */
    public int getLayoutDirection() {
        return 0;
    }

    /**
     * The vertical centre line, from the top of this box.
     */
    public int getCenterY() {
        int axis = getLayoutKind();
        // A negative layout kind means the box has no centre line of its own, so half the height
        // is used; a box 40 high gives 20.
        return axis >= 0 ? axis : getMeasuredHeight() / 2;
    }

    public int getContentWidth() {
        return getMeasuredWidth();
    }

    public int getContentHeight() {
        return getMeasuredHeight();
    }

    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    /**
     * Draws every visible child at its place; children are laid out relative to this box.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (LayoutBox child : children) {
            // Null children and children whose getSpacing() returns 8 are not drawn. LayoutGroup
            // skips the same children when it measures and places them.
            if (child == null || child.getSpacing() == 8) continue;
            // Saving before the translate and restoring to that count afterwards keeps one child's
            // offset from adding to the next. Each child therefore draws with its own top-left at
            // the origin.
            int save = canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.onDraw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /**
     * The children's levels follow this one's, so they are computed after it.
     */
    @Override
    public void computeBaseline() {
        super.computeBaseline();
        for (LayoutBox child : children) {
            if (child != null) child.computeBaseline();
        }
    }

    @Override
    public void invalidateLayout() {
        // Runs on this box first and then on each child, so invalidation reaches the whole
        // subtree.
        super.invalidateLayout();
        for (LayoutBox child : children) {
            if (child != null) child.invalidateLayout();
        }
    }

    @Override
    public void clearLayout() {
        // Clearing also runs top-down over the whole subtree.
        super.clearLayout();
        for (LayoutBox child : children) {
            if (child != null) child.clearLayout();
        }
    }

    @Override
    public String toString() {
        // The text is this box's own text, then one line per child; each child prints its own
        // subtree in turn.
        StringBuilder s = new StringBuilder(super.toString());
        for (LayoutBox child : children) {
            s.append('\n').append(child);
        }
        return s.toString();
    }
}
