/*
 * Lays out and draws a square root. addSqrt cuts the B_SQRT group after the root token and formats
 * its contents. It builds a RadicalView with SQRT style and the bar enabled, whose children are an
 * empty placeholder sized to the small symbol size, then the contents. computeBaseline reserves
 * top padding for the bar, and invalidateLayout rebuilds the paint. onDraw draws the children and
 * then, for SQRT style, traces the sign and bar as one path. The paint field starts null, so
 * invalidateLayout must run before the first draw.
 */
package casio.formula.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.FormatContext;
import casio.engine.format.LayoutKey;
import casio.engine.format.TextStyle;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Row;

import java.io.ObjectStreamException;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;

public class RadicalView extends EquationRowLayout {

    public Iterable iterableChildren;
    private final Path path;
    /**
     * Only SQRT makes onDraw trace the sign; both constructors start with NONE.
     */
    private SqrtStyle style;
    private boolean drawBar;
    private Paint paint;
    /**
     * -1 names no child; then the bar starts at the small symbol size instead of at a child's left
     * edge.
     */
    private int selectedIndex;

    private RadicalView(FormatContext formatContext) {
        super(formatContext);
        this.path = new Path();
        this.style = SqrtStyle.NONE;
        this.drawBar = false;
        this.selectedIndex = -1;
    }

    protected RadicalView(FormatContext formatContext, ArrayList arrayList) {
        super(formatContext, arrayList);
        this.path = new Path();
        this.style = SqrtStyle.NONE;
        this.drawBar = false;
        this.selectedIndex = -1;
    }

    /**
     * Traces the sign: a short tick near the top, a stroke down to the full height, a stroke up to
     * the bar start, the bar to the inner right edge, then a drop by the top padding. With symbol
     * size 12 and bar start 12 the x points are 0, 4, 8, 12.
     */
    private void drawRadicalSign(Canvas canvas) {
        final int strokeWidth = (int) this.paint.getStrokeWidth();
        final int paddingOf = this.context.paddingOf(LayoutKey.SMALL_SYMBOL_SIZE, this.getBaseline());
        float n = strokeWidth;
        int left;
        if (this.selectedIndex >= 0 && this.selectedIndex < this.childCount()) {
            final LayoutBox child = this.getChild(this.selectedIndex);
            if (child != null && child.getSpacing() != 8) {
                // n is the bar's y: the stroke width plus the child's top minus the top padding,
                // clamped at 0; it stays at the stroke width when no child is chosen.
                n = Math.max(0, strokeWidth + child.getTop() - this.getPaddingTop());
                left = child.getLeft();
            } else {
                left = paddingOf;
            }
        } else {
            left = paddingOf;
        }
        final int n2 = this.getBottom() - this.getTop();
        // The hook starts one symbol size left of the bar start, clamped so it never goes left of
        // 0.
        final int max = Math.max(0, left - paddingOf);
        final int layoutKind = this.getLayoutKind();
        // The Path field is reused on every draw, so it is cleared first; without this, segments
        // from earlier draws would pile up.
        this.path.reset();
        this.path.moveTo((float) max, (float) (paddingOf / 4 + layoutKind));
        this.path.lineTo((float) (max + paddingOf / 3), (float) layoutKind);
        this.path.lineTo((float) (max + paddingOf * 2 / 3), (float) n2);
        this.path.lineTo((float) left, n);
        this.path.lineTo((float) (this.getRight() - this.getLeft() - this.getPaddingRight()), n);
        this.path.lineTo((float) (this.getRight() - this.getLeft() - this.getPaddingRight()), n + this.getPaddingTop());
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * n is the index of the root token; the group starts at n + 1, so the return value is the
     * index of its closing token.
     */
    public static int addSqrt(final FormatContext formatContext, final List list, final ArrayList list2, final int n) {
        final Row extractGroup = TokenSplitter.extractGroup(list, n + 1, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
        final SymbolBox symbolBox = new SymbolBox(formatContext);
        symbolBox.setType(SymbolType.EMPTY);
        symbolBox.setText("M");
        // The placeholder's width is reset to the small symbol size on each layout, the same size
        // drawRadicalSign uses for the hook.
        symbolBox.addListener(new LayoutListener() {
            @Override
            public void onLayoutChanged(final LayoutBox itemLayoutBox) {
                final SymbolBox symbolBox;
                (symbolBox = (SymbolBox)itemLayoutBox).setWidth(symbolBox.getContext().paddingOf(LayoutKey.SMALL_SYMBOL_SIZE, itemLayoutBox.getBaseline()));
            }
        });
        final ArrayList components = ExpressionFormatter.toComponents(formatContext, extractGroup);
        ((LayoutBox)components.get(components.size() - 1)).addListener(new LayoutListener() {
            @Override
            public void onLayoutChanged(final LayoutBox itemLayoutBox) {
                itemLayoutBox.setPadding(0, 0, itemLayoutBox.getContext().paddingOf(LayoutKey.HOR_SYMBOL_PADDING, itemLayoutBox.getBaseline()), 0);
            }
        });
        // selectedIndex is never set here, so the bar of a root built this way starts at the small
        // symbol size.
        final RadicalView radicalView = new RadicalView(formatContext);
        radicalView.setStyle(SqrtStyle.SQRT);
        radicalView.setBarVisible(true);
        radicalView.addChild(symbolBox);
        radicalView.addChildren(components);
        list2.add(radicalView);
        return n + extractGroup.size();
    }

    private java.lang.StringBuffer nullStringBuffer() { return null; }

    protected java.lang.ExceptionInInitializerError nullError() { return null; }

    protected ObjectStreamException nullStreamException() { return null; }

    public LongBuffer nullLongBuffer() { return null; }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (this.style == SqrtStyle.SQRT) {
            this.drawRadicalSign(canvas);
        }
    }

    protected void setStyle(final SqrtStyle style) {
        this.style = style;
    }

    protected void setBarVisible(final boolean drawBar) {
        this.drawBar = drawBar;
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();
        (this.paint = this.context.getPaints().createPaint(TextStyle.NORMAL)).setStrokeWidth(this.context.toPixels(this.baseline));
    }

    @Override
    public void computeBaseline() {
        super.computeBaseline();
        // Only with the bar enabled is top padding set, to the vertical term padding for the new
        // baseline; other sides keep their values.
        if (this.drawBar) {
            final int paddingOf = this.context.paddingOf(LayoutKey.VERT_TERM_PADDING, this.getBaseline());
            this.setPadding(this.getPaddingLeft(), paddingOf, this.getPaddingRight(), this.getPaddingBottom());
        }
    }

    protected void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public enum SqrtStyle
    {
        NONE,
        SQRT;
    }
}
